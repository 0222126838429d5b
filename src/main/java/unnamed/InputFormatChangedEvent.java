/*
 * Delivers a stored event time and format to an AnalyticsListener when the listener set dispatches
 * this event. The kind byte decides which of two listener methods receives them.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class InputFormatChangedEvent implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    public InputFormatChangedEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
    }

    @Override
    public final void invoke(Object listener) {
        byte kind = this.kind;
        Format format = this.format;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kind 0 goes to l, and any other kind value goes to h. Both calls receive the same event
        // time and format.
        switch (kind) {
            case 0:
                analyticsListener.l(eventTime, format);
                return;
            default:
                analyticsListener.h(eventTime, format);
                return;
        }
    }
}
