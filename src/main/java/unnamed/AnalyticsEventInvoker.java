/*
 * Lets a media3 ListenerSet deliver one event time and boolean to each listener it holds. The kind
 * byte, fixed at construction, picks which of four AnalyticsListener methods receives that pair.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        byte kind = this.kind;
        boolean flag = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kinds 0, 1 and 2 each have their own method. Every other byte value, negatives included,
        // goes to the default call.
        switch (kind) {
            case 0:
                analyticsListener.getClass();
                analyticsListener.a(eventTime, flag);
                break;
            case 1:
                analyticsListener.f(eventTime, flag);
                break;
            case 2:
                analyticsListener.d(eventTime, flag);
                break;
            default:
                analyticsListener.y(eventTime, flag);
                break;
        }
    }
}
