/*
 * Fades the continue button in, but only in IncorrectThirdAttempt: 250 ms to 1 the first time for
 * a given state instance, then an instant snap to 1. In every other state the animatable is left
 * alone and keeps whatever value it had.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsContinueButtonClosure2x1(
    private val state: SpeakCardState,
    private val continueFadeAnimation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is SpeakCardState.IncorrectThirdAttempt) {
            // Fade in only the first time, afterwards show the button immediately
            if (!state.hasContinueButtonFadeInAnimated) {
                // The flag is set before animating, so a cancelled or repeated run snaps to 1
                // rather than fading again.
                state.hasContinueButtonFadeInAnimated = true
                continueFadeAnimation.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 250
                    )
                )
            } else {
                continueFadeAnimation.snapTo(1f)
            }
        }
    }
}
