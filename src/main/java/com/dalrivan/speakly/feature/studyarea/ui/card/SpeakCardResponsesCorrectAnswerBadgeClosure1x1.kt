/*
 * Fades the correct answer badge to full opacity over 250 ms on the first call for a Success
 * state, then snaps to 1 on later calls with that same state object.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the correct answer badge according to the following requirements:
 * - Success: Fade in the badge
 */
internal class SpeakCardResponsesCorrectAnswerBadgeClosure1x1(
    private val displayState: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (displayState) {
            is SpeakCardState.Success -> {
                // For non-Success states the function returns without touching alpha, so the badge
                // keeps whatever opacity it already had.
                if (!displayState.hasCorrectAnswerBadgeFadeInAnimated) {
                    displayState.hasCorrectAnswerBadgeFadeInAnimated = true
                    alpha.animateTo(1f, tween(250))
                } else {
                    alpha.snapTo(1f)
                }
            }
            else -> Unit
        }
    }
}
