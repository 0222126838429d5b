/*
 * Shows the incorrect second attempt text by fading its alpha to 1 over 250 ms on
 * IncorrectSecondAttempt. On Listening it hides the text, fading over 175 ms only once and only
 * when the Listening state's frozenDisplayState is IncorrectSecondAttempt. Flags on the state
 * object make repeat calls snap instead of replaying, and any other state leaves alpha unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the incorrect second attempt text according to the following requirements:
 * - Incorrect Second Attempt: Fade in the text
 * - Listening: Fade out the text (with frozen state check)
 */
internal class SpeakCardResponsesIncorrectSecondAttemptTextClosure1x1(
    private val displayState: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (displayState) {
            is SpeakCardState.IncorrectSecondAttempt -> {
                if (!displayState.hasIncorrectTextFadeInAnimated) {
                    displayState.hasIncorrectTextFadeInAnimated = true
                    alpha.animateTo(1f, tween(250))
                } else {
                    alpha.snapTo(1f)
                }
            }

            is SpeakCardState.Listening -> {
                // For example, Listening with frozenDisplayState IncorrectFirstAttempt fails this
                // check and snaps to 0 at once, without setting the flag.
                if (!displayState.hasIncorrectSecondAttemptTextFadeOutAnimated &&
                    displayState.frozenDisplayState is SpeakCardState.IncorrectSecondAttempt) {
                    displayState.hasIncorrectSecondAttemptTextFadeOutAnimated = true
                    alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            else -> Unit
        }
    }
}
