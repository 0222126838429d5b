/*
 * Fades the flame icon's Float value to 0 once the card state is IncorrectRevealed; in other
 * states nothing runs. Because the hasFlameIconAnimated flag lives on the state object, each
 * IncorrectRevealed instance plays the 300 ms fade at most once.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardFlameIconClosure1x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is MultipleChoiceMemorizeCardState.IncorrectRevealed) {
            // Fade out only the first time; later recompositions jump to the end value.
            if (!state.hasFlameIconAnimated) {
                // Marked done before animateTo can suspend, so cancellation mid-fade leaves later
                // runs to snap rather than fade again.
                state.hasFlameIconAnimated = true
                animatable.animateTo(
                    targetValue = 0f,
                    animationSpec =
                    tween(
                        durationMillis = 300,
                        delayMillis = 0
                    )
                )
            } else {
                animatable.snapTo(
                    targetValue = 0f
                )
            }
        }
    }
}
