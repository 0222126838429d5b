/*
 * Logs once how long the language list took to reach its next frame after this effect started,
 * together with the item count.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.compose.runtime.withFrameNanos
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

// Helper class for language list effect
internal class ChooseLanguageScreenLanguageListClosure1x1(
    private val items: List<DisplayLangItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstFrameStart = System.nanoTime()
        // Suspends until the next frame; elapsed nanoseconds divided by 1_000_000.0 give
        // milliseconds, e.g. 8_000_000 ns logs 8.0ms.
        withFrameNanos { frameNanos ->
            Logger.logEvent(
                "\u23f1 [ChooseLanguageScreen] Language list first frame: %.1fms (items: ${items.size})".format((frameNanos - firstFrameStart) / 1_000_000.0)
            )
        }
    }
}
