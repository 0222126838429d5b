/*
 * Packages the arguments of one analytics event so a ListenerSet can deliver them later. It calls
 * invoke once for each registered listener with the four values captured at construction.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventCall implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int sessionIndex;
    public final long positionMs;
    public final long durationMs;

    public AnalyticsEventCall(AnalyticsListener.EventTime eventTime, int sessionIndex, long positionMs, long durationMs) {
        this.eventTime = eventTime;
        this.sessionIndex = sessionIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    /**
     * Casts the listener to AnalyticsListener, so a listener of another type throws
     * ClassCastException, and passes the four stored values to B in constructor order.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).B(eventTime, sessionIndex, positionMs, durationMs);
    }
}
