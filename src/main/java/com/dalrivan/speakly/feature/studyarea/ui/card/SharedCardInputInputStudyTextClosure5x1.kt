package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Animates skipped items to the SKIPPED state once.
 */
internal class SharedCardInputInputStudyTextClosure5x1(
    private val key: String,
    private val params: InputStudyTextParams?,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isSkipped = params?.isSkipped
        val hasAnimated = params?.backgroundAnimationMap?.get(key)
        Logger.logEvent(
            "\ud83c\udfa8 [$key] LaunchedEffect(isSkipped) triggered: isSkipped=$isSkipped, hasAnimated=$hasAnimated"
        )

        // The log above runs even when params is null, but the animation needs params.
        val localParams = params ?: return
        val animationMap = localParams.backgroundAnimationMap
        // Only animate if in SKIPPED state and haven't animated yet
        if (localParams.isSkipped && animationMap?.get(key) != true) {
            Logger.logEvent("\ud83c\udfa8 [$key] Starting SKIPPED animation")
            // The flag is stored before animating, so a relaunch during the 250 ms fade sees true
            // and does not restart it. With a null map nothing is stored, and every launch while
            // skipped animates again.
            animationMap?.put(key, true)
            // animateTo suspends until alpha reaches 1. If the coroutine is cancelled first, the
            // completion log is not written.
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 250)
            )
            Logger.logEvent("\ud83c\udfa8 [$key] SKIPPED animation completed")
        }
    }
}
