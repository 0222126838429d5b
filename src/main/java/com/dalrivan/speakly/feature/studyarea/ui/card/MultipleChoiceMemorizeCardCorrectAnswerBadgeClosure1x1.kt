/*
 * Brings the correct answer badge's Float value up to 1 when the card state is CorrectRevealed,
 * and does nothing in any other state. The state's flag makes only the first run animate, over 300
 * ms with no delay.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardCorrectAnswerBadgeClosure1x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is MultipleChoiceMemorizeCardState.CorrectRevealed) {
            // Fade in only the first time; later recompositions jump to the end value.
            if (!state.hasCorrectAnswerBadgeFadeInAnimated) {
                // Flipped before the suspending animation starts; a cancelled fade is therefore
                // never replayed, only snapped to 1.
                state.hasCorrectAnswerBadgeFadeInAnimated = true
                animatable.animateTo(
                    targetValue = 1f,
                    animationSpec =
                    tween(
                        durationMillis = 300,
                        delayMillis = 0
                    )
                )
            } else {
                animatable.snapTo(1f)
            }
        }
    }
}
