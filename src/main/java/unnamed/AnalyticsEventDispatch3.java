/*
 * Carries an event time and a message to each AnalyticsListener in a media3 ListenerSet, with kind
 * choosing which listener method receives them. The ListenerSet calls invoke once for each
 * registered listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final String message;
    public final byte kind;

    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, String message, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.message = message;
    }

    /**
     * The two long arguments are not stored, so listeners receive only eventTime and message
     * whichever constructor is used.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, String message, long timestampMs, long durationMs, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.message = message;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0, 1 and 2 call I, G and F respectively; any other kind calls V.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).I(this.eventTime, this.message);
                return;
            case 1: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.getClass();
                analyticsListener.G(this.eventTime, this.message);
                return;
            }
            case 2:
                ((AnalyticsListener) listener).F(this.eventTime, this.message);
                return;
            default: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.getClass();
                analyticsListener.V(this.eventTime, this.message);
                return;
            }
        }
    }
}
