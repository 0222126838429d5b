/*
 * Wraps one analytics event as a ListenerSet event: it stores an event time and a long value, and
 * each time the set invokes it for a listener, both are handed to that listener's A callback.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, long value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        long value = this.value;
        analyticsListener.A(this.eventTime, value);
    }
}
