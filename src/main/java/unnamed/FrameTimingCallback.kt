/*
 * Measures frame timing for two screens and logs the first frame and any slow frame, with `kind` 0
 * labelling ChooseLanguageScreen and any other value labelling LandingScreen. Each instance
 * handles one frame. Times come from System.nanoTime at the moment of the call. The shared
 * `lastFrameRef` carries the previous frame's time from one instance to the next, so it must hold
 * a start time before the first instance runs.
 */
package unnamed

import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlin.jvm.internal.Ref

class FrameTimingCallback(
  @JvmField val lastFrameRef: Ref.LongRef,
  @JvmField val frameIndex: Int,
  @JvmField val startTime: Long,
  @JvmField val kind: Byte,
) : (Long) -> Unit {
  override fun invoke(frameNanos: Long) = when (kind.toInt()) {
    0 -> run {
      val now = System.nanoTime()
      // Nanoseconds become milliseconds, for example a gap of 20_000_000 ns gives 20.0 ms, which
      // is above the 17.0 threshold below and is logged as slow.
      val frameDuration = (now - lastFrameRef.element) / 1_000_000.0
      // The first frame is measured from `startTime` rather than from the shared ref, so it
      // reports total time to first frame.
      if (frameIndex == 0) {
        Logger.logEvent(String.format("⏱ [ChooseLanguageScreen] First frame: %.1fms", (now - startTime) / 1_000_000.0))
      }
      if (frameDuration > 17.0) {
        Logger.logEvent(String.format("⏱ [ChooseLanguageScreen] Slow frame #$frameIndex: %.1fms", frameDuration))
      }
      // Storing `now` makes the next frame's instance measure its gap from this frame instead of
      // from the original start.
      lastFrameRef.element = now
    }
    else -> run {
      val now = System.nanoTime()
      val frameDuration = (now - lastFrameRef.element) / 1_000_000.0
      if (frameIndex == 0) {
        Logger.logEvent(String.format("⏱ [LandingScreen] First frame: %.1fms", (now - startTime) / 1_000_000.0))
      }
      if (frameDuration > 17.0) {
        Logger.logEvent(String.format("⏱ [LandingScreen] Slow frame #$frameIndex: %.1fms", frameDuration))
      }
      lastFrameRef.element = now
    }
  }
}
