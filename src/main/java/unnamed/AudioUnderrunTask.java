/*
 * Captures the values of one audio underrun report when it is built and, when run, forwards them
 * unchanged to the listener held by the dispatcher, so the report can be handed to anything that
 * executes a Runnable.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioUnderrunTask implements Runnable {
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final int bufferSize;
   public final long bufferSizeMs;
   public final long elapsedSinceLastFeedMs;

   public AudioUnderrunTask(AudioRendererEventListener.EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      this.dispatcher = dispatcher;
      this.bufferSize = bufferSize;
      this.bufferSizeMs = bufferSizeMs;
      this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
   }

   @Override
   public final void run() {
      AudioRendererEventListener audioRendererEventListener = dispatcher.b;
      String str = Util.a;
      // The three values reach the listener in constructor order: buffer size, buffer duration,
      // then the time since the last feed.
      audioRendererEventListener.y(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
   }
}
