/*
 * Reports a device volume change through a ListenerSet: the event time, level and mute flag are
 * captured once, and invoke forwards them to each AnalyticsListener's onDeviceVolumeChanged.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean muted;
    public final int volume;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, boolean muted, int volume) {
        this.eventTime = eventTime;
        this.muted = muted;
        this.volume = volume;
    }

    /**
     * The callback takes volume before muted, the reverse of the constructor's order.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDeviceVolumeChanged(this.eventTime, this.volume, this.muted);
    }
}
