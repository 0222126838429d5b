/*
 * Carries an analytics event time, a window index and a position. When a listener set dispatches
 * it, each listener is cast to AnalyticsListener and receives those three values through K, in the
 * order index, position, time.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventDispatchEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long eventPositionMs;

    public EventDispatchEvent(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.eventPositionMs = j;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).K(this.windowIndex, this.eventPositionMs, this.eventTime);
    }
}
