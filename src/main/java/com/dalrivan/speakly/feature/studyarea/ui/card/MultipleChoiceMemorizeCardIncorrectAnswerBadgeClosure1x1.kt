/*
 * Fades the incorrect answer badge's Float value in to 1 when the card state is IncorrectRevealed,
 * leaving it alone otherwise. The first run per state instance tweens over 300 ms; every later run
 * snaps.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardIncorrectAnswerBadgeClosure1x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is MultipleChoiceMemorizeCardState.IncorrectRevealed) {
            // Fade in only the first time; later recompositions jump to the end value.
            if (!state.hasIncorrectAnswerBadgeFadeInAnimated) {
                // Written ahead of the animation rather than after it, so a run cancelled partway
                // through is still treated as done and a repeat lands directly on 1.
                state.hasIncorrectAnswerBadgeFadeInAnimated = true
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
