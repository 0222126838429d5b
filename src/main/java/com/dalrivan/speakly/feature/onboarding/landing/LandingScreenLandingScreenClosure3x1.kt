/*
 * Suspends for ten consecutive frames of the context's MonotonicFrameClock. For each frame it logs
 * the gap since the previous one, and on the first frame it also logs the delay since startTime.
 * After the loop it logs the total elapsed time.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.coroutineContext

/**
 * Records 10 frame timings and logs their total.
 */
@OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
internal class LandingScreenLandingScreenClosure3x1(private val startTime: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var prevFrameTime = startTime
        repeat(10) { frame ->
            coroutineContext.monotonicFrameClock.withFrameNanos { t ->
                val elapsed = (t - prevFrameTime) / 1_000_000.0
                Timber.d(
                    "\uD83C\uDFAC [LandingScreen] Frame ${frame + 1}: %.1fms since last frame".format(
                        elapsed
                    )
                )
                prevFrameTime = t
                // On frame 0, prevFrameTime still held startTime, so this value equals the first
                // gap logged above.
                if (frame == 0) {
                    val startElapsed = (t - startTime) / 1_000_000.0
                    Timber.d("\uD83C\uDFAC [LandingScreen] First frame after subcompose in %.1fms".format(startElapsed))
                }
            }
        }
        // This is read from System.nanoTime after the loop, so the total only makes sense when
        // startTime uses that same time base.
        val total = (System.nanoTime() - startTime) / 1_000_000.0
        Timber.d("⏱ [LandingScreen] 10 frames total: %.1fms".format(total))
    }
}
