/*
 * Carries one event time and exception captured at construction, and passes both to an analytics
 * listener each time a Media3 ListenerSet invokes this event.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlayerErrorEvent implements ListenerSet.Event {
   // Selects which listener callback receives the error.
   public final byte variant;
   public final AnalyticsListener.EventTime eventTime;
   public final Exception exception;

   public PlayerErrorEvent(AnalyticsListener.EventTime eventTime, Exception exception, byte variant) {
      this.variant = variant;
      this.eventTime = eventTime;
      this.exception = exception;
   }

   @Override
   public final void invoke(Object listenerObject) {
      byte variant = this.variant;
      Exception exception = this.exception;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      AnalyticsListener listener = (AnalyticsListener)listenerObject;
      // Variant 0 calls listener.r, and every other byte calls listener.w with the same two
      // arguments. The cast throws ClassCastException for a listener that is not an
      // AnalyticsListener.
      switch (variant) {
         case 0:
            listener.r(eventTime, exception);
            return;
         default:
            listener.w(eventTime, exception);
      }
   }
}
