/*
 * Drives the next button's animatable to 1f once the card is in CorrectRevealed or
 * IncorrectRevealed. The hasNextButtonAnimated flag, kept on the state itself, allows one 300 ms
 * fade per state instance and a snap afterwards. In unrevealed states the animatable is not
 * touched.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Fades the button in the first time the card is revealed; afterwards it is shown at once.
internal class MultipleChoiceMemorizeCardControlsNextButtonClosure1x1(
    val state: MultipleChoiceMemorizeCardState,
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is MultipleChoiceMemorizeCardState.CorrectRevealed ->
                if (!state.hasNextButtonAnimated) {
                    // Marking the flag before the animation starts means that a cancellation
                    // midway leads to a snap on the next run, not a second fade.
                    state.hasNextButtonAnimated = true
                    animatable.animateTo(1f, tween(300, 0))
                } else {
                    animatable.snapTo(1f)
                }

            is MultipleChoiceMemorizeCardState.IncorrectRevealed ->
                if (!state.hasNextButtonAnimated) {
                    state.hasNextButtonAnimated = true
                    animatable.animateTo(1f, tween(300, 0))
                } else {
                    animatable.snapTo(1f)
                }

            else -> Unit
        }
    }
}
