/*
 * Delivers one stored event time and float to each AnalyticsListener that a ListenerSet hands to
 * invoke. invoke casts the listener and passes both values to its onVolumeChanged method.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaybackSpeedChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float playbackSpeed;

    public PlaybackSpeedChangedEvent(AnalyticsListener.EventTime eventTime, float playbackSpeed) {
        this.eventTime = eventTime;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final void invoke(Object listener) {
        float playbackSpeed = this.playbackSpeed;
        ((AnalyticsListener) listener).onVolumeChanged(eventTime, playbackSpeed);
    }
}
