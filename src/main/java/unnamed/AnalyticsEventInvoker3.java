package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that passes the stored event time, window index and flags to t(); note the
 * constructor's argument order differs from the field order.
 */
public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int eventFlags;
    public final int windowIndex;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int windowIndex, int eventFlags) {
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.eventFlags = eventFlags;
    }

    @Override
    public final void invoke(Object listener) {
        int flags = this.eventFlags;
        ((AnalyticsListener) listener).onSurfaceSizeChanged(eventTime, windowIndex, flags);
    }
}
