/*
 * Runs as a suspend block against the card's current state and moves the favourite button's
 * animatable to 1f, but only while the state is CorrectRevealed or IncorrectRevealed. The
 * hasFavouriteButtonAnimated flag sits on the state object, so it lasts as long as that state
 * instance does and decides between the fade and an instant jump. Any other state leaves the
 * animatable as it was.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Fades the button in the first time the card is revealed; afterwards it is shown at once.
internal class MultipleChoiceMemorizeCardControlsFavouriteButtonClosure1x1(
    val state: MultipleChoiceMemorizeCardState,
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is MultipleChoiceMemorizeCardState.CorrectRevealed ->
                if (!state.hasFavouriteButtonAnimated) {
                    // The flag is set before animateTo suspends, so if the fade is cancelled
                    // partway, the next run snaps to 1f instead of fading again.
                    state.hasFavouriteButtonAnimated = true
                    // Animates from the current value to 1f over 300 ms with no delay.
                    animatable.animateTo(1f, tween(300, 0))
                } else {
                    animatable.snapTo(1f)
                }

            is MultipleChoiceMemorizeCardState.IncorrectRevealed ->
                if (!state.hasFavouriteButtonAnimated) {
                    state.hasFavouriteButtonAnimated = true
                    animatable.animateTo(1f, tween(300, 0))
                } else {
                    animatable.snapTo(1f)
                }

            else -> Unit
        }
    }
}
