/*
 * Waits for one frame when the subtitle is non-blank, then logs the milliseconds since startTime,
 * read from System.nanoTime inside the frame callback.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.coroutineContext

@OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
internal class LandingScreenLandingScreenClosure4x1(
    private val subtitle: String,
    private val startTime: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank subtitle logs nothing and never waits for a frame.
        if (subtitle.isBlank()) return
        coroutineContext.monotonicFrameClock.withFrameNanos {
            Timber.d("⏱ [Landing] subtitle: how long it took to draw %.1fms".format((System.nanoTime() - startTime) / 1_000_000.0))
        }
    }
}
