/*
 * Delivers one analytics callback to each listener that a ListenerSet passes in. The
 * AnalyticsListener method it calls is chosen by the variant byte fixed at construction, and the
 * stored event time is the only data it forwards.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final byte variant;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, byte b) {
        this.variant = b;
        this.eventTime = eventTime;
    }

    /**
     * The Object argument is not stored, so this overload builds the same event as the
     * two-argument one.
     */
    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Object obj, byte b) {
        this.variant = b;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((AnalyticsListener) obj).k(this.eventTime);
                return;
            case 1:
                ((AnalyticsListener) obj).c(this.eventTime);
                return;
            case 2:
                ((AnalyticsListener) obj).j(this.eventTime);
                return;
            case 3:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // getClass() throws a NullPointerException for a null listener before U runs.
                analyticsListener.getClass();
                analyticsListener.U(this.eventTime);
                return;
            case 4:
                ((AnalyticsListener) obj).N(this.eventTime);
                return;
            // Any variant outside 0 to 4 lands here, so both 5 and 9 call O with the event time.
            default:
                ((AnalyticsListener) obj).O(this.eventTime);
                return;
        }
    }
}
