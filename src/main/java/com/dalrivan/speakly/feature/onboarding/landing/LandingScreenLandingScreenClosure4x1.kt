package com.dalrivan.speakly.feature.onboarding.landing

import androidx.compose.runtime.monotonicFrameClock
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.d
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal class LandingScreenLandingScreenClosure4x1(
    private val subtitle: String,
    private val startTime: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank subtitle is not drawn, so nothing is timed.
        if (subtitle.isBlank()) return
        // This waits for the next frame before taking the time. The value is the gap from the
        // start time to just before that frame.
        coroutineContext.monotonicFrameClock.withFrameNanos {
            Logger.d("⏱ [Landing] subtitle: how long it took to draw %.1fms".format((System.nanoTime() - startTime) / 1_000_000.0))
        }
    }
}
