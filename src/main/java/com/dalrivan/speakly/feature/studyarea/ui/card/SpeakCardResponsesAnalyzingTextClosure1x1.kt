/*
 * Drives the analyzing text's alpha from one SpeakCardState. It fades in over 250 ms for
 * Analyzing, fades out over 175 ms for the three incorrect-attempt states and Success, and snaps
 * to 0 for every other state. A flag on the state object records that a fade has started, so later
 * calls with the same state jump straight to the end value.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the analyzing text according to the following requirements:
 * - Analyzing text appears: Fade in the text
 * - Incorrect First Attempt / Incorrect Second Attempt / Incorrect Third Attempt / Success: Fade out the text
 * - Any other state: Hide the text
 */
internal class SpeakCardResponsesAnalyzingTextClosure1x1(
    private val displayState: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (displayState) {
            is SpeakCardState.Analyzing -> {
                // The flag is set before the suspending animateTo, so if this fade is cancelled
                // part way, the next call for the same state snaps to 1 instead of starting over.
                if (!displayState.hasAnalyzingTextFadeInAnimated) {
                    displayState.hasAnalyzingTextFadeInAnimated = true
                    alpha.animateTo(1f, tween(250))
                } else {
                    alpha.snapTo(1f)
                }
            }

            is SpeakCardState.IncorrectFirstAttempt -> {
                // All four ending states follow this pattern using their own
                // hasAnalyzingTextFadeOutAnimated flag. For example, going from Analyzing to
                // Success fades alpha from 1 to 0 over 175 ms once, and later calls with that
                // Success object snap to 0.
                if (!displayState.hasAnalyzingTextFadeOutAnimated) {
                    displayState.hasAnalyzingTextFadeOutAnimated = true
                    alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.IncorrectSecondAttempt -> {
                if (!displayState.hasAnalyzingTextFadeOutAnimated) {
                    displayState.hasAnalyzingTextFadeOutAnimated = true
                    alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.IncorrectThirdAttempt -> {
                if (!displayState.hasAnalyzingTextFadeOutAnimated) {
                    displayState.hasAnalyzingTextFadeOutAnimated = true
                    alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.Success -> {
                if (!displayState.hasAnalyzingTextFadeOutAnimated) {
                    displayState.hasAnalyzingTextFadeOutAnimated = true
                    alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            else -> alpha.snapTo(0f)
        }
    }
}
