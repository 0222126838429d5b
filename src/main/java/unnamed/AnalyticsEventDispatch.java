/*
 * Packages one change in a renderer's ready state as a ListenerSet event. The constructor captures
 * the event time, renderer index, track type and ready flag, and invoke passes them to
 * onRendererReadyChanged on whatever listener the set hands it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int rendererIndex;
    public final int rendererTrackType;
    public final boolean isRendererReady;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int rendererIndex, int rendererTrackType, boolean isRendererReady) {
        this.eventTime = eventTime;
        this.rendererIndex = rendererIndex;
        this.rendererTrackType = rendererTrackType;
        this.isRendererReady = isRendererReady;
    }

    /**
     * The listener is cast to AnalyticsListener without a check, so a ListenerSet holding any
     * other type fails here with ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRendererReadyChanged(this.eventTime, this.rendererIndex, this.rendererTrackType, this.isRendererReady);
    }
}
