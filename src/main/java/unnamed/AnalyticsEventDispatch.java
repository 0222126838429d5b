package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener-set event that forwards one stored analytics call to each registered listener with the
 * same four values.
 */
public final class AnalyticsEventDispatch implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int eventId;
    public final int count;
    public final boolean flag;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int eventId, int count, boolean flag) {
        this.eventTime = eventTime;
        this.eventId = eventId;
        this.count = count;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Each listener object is cast to AnalyticsListener; anything else registered here would
        // throw ClassCastException.
        boolean flag = this.flag;
        ((AnalyticsListener) listener).onRendererReadyChanged(this.eventTime, this.eventId, this.count, flag);
    }
}
