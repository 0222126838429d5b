package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that passes the stored event time, width and height to onSurfaceSizeChanged;
 * note the constructor's argument order differs from the field order.
 */
public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int height;
    public final int width;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int width, int height) {
        this.eventTime = eventTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSurfaceSizeChanged(eventTime, width, height);
    }
}
