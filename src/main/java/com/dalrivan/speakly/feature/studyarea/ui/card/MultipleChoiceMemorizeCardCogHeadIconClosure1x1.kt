/*
 * Moves the cog head icon's Float value to 0 once the card state is CorrectRevealed; other states
 * leave it untouched. A flag on that state instance lets only the first run play the 300 ms tween.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardCogHeadIconClosure1x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is MultipleChoiceMemorizeCardState.CorrectRevealed) {
            // Fade out only the first time; later recompositions jump to the end value.
            if (!state.hasCogHeadIconFadeOutAnimated) {
                // Set before animateTo suspends, so a run cancelled mid-fade still counts and the
                // next run snaps to 0.
                state.hasCogHeadIconFadeOutAnimated = true
                animatable.animateTo(
                    targetValue = 0f,
                    animationSpec =
                    tween(
                        durationMillis = 300,
                        delayMillis = 0
                    )
                )
            } else {
                animatable.snapTo(0f)
            }
        }
    }
}
