/*
 * Fades the incorrect third attempt text in to alpha 1 over 250 ms on the first call for an
 * IncorrectThirdAttempt state, and snaps to 1 on later calls with that same state object.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the incorrect third attempt text according to the following requirements:
 * - Incorrect Third Attempt: Fade in the text
 */
internal class SpeakCardResponsesIncorrectThirdAttemptTextClosure1x1(
    private val displayState: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (displayState) {
            is SpeakCardState.IncorrectThirdAttempt -> {
                // Every state other than IncorrectThirdAttempt returns without touching alpha, so
                // nothing in this function hides the text once it has appeared.
                if (!displayState.hasIncorrectTextFadeInAnimated) {
                    displayState.hasIncorrectTextFadeInAnimated = true
                    alpha.animateTo(1f, tween(250))
                } else {
                    alpha.snapTo(1f)
                }
            }

            else -> Unit
        }
    }
}
