/*
 * Measures rendering by suspending for ten consecutive frames, logging each frame's time since
 * startNanos, then logging the total elapsed time.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.compose.runtime.withFrameNanos
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

// Helper class for frame timing effect
internal class ChooseLanguageScreenChooseLanguageScreenClosure3x1(
    private val startNanos: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var lastFrameNanos = startNanos
        // (0..9).count() is 10, so frameIndex runs 0 through 9, and each withFrameNanos call waits
        // for the next frame.
        repeat((0..9).count()) { frameIndex ->
            withFrameNanos { frameNanos ->
                lastFrameNanos = frameNanos
                Logger.logEvent(
                    "\u23f1 [ChooseLanguageScreen] Frame $frameIndex: %.1fms".format((frameNanos - startNanos) / 1_000_000.0)
                )
            }
        }
        // The total uses System.nanoTime after the tenth frame callback, not that frame's
        // timestamp.
        Logger.logEvent(
            "\u23f1 [ChooseLanguageScreen] 10 frames total: %.1fms".format((System.nanoTime() - startNanos) / 1_000_000.0)
        )
    }
}
