/*
 * Moves the favourite button's float animatable from the card state, with no hide path. It fades
 * in over 250 ms for IncorrectThirdAttempt and over 300 ms for Skipped or Success, once per state
 * object, guarded by a flag set before animating; later runs snap to 1.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsSpeakCardFavouriteButtonClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Earlier incorrect attempts and all other states fall to the else branch and leave the
        // value unchanged, so the button stays wherever it last was.
        when (state) {
            is SpeakCardState.IncorrectThirdAttempt -> {
                if (!state.hasFavouriteButtonFadeInAnimated) {
                    state.hasFavouriteButtonFadeInAnimated = true
                    animatable.animateTo(1f, tween(250))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.Skipped -> {
                if (!state.hasFavouriteButtonAnimated) {
                    state.hasFavouriteButtonAnimated = true
                    animatable.animateTo(1f, tween(300))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.Success -> {
                if (!state.hasFavouriteButtonAnimated) {
                    state.hasFavouriteButtonAnimated = true
                    animatable.animateTo(1f, tween(300))
                } else {
                    animatable.snapTo(1f)
                }
            }

            else -> Unit
        }
    }
}
