/*
 * Sets the alpha of the reveal-more button from the card state. This block only hides the button:
 * Skipped, SecondReveal and Listening fade it out over 175 ms once per state instance, then snap
 * to 0 on reruns. Any other state leaves the alpha unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsRevealMoreButtonClosure2x1(
    private val spec: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (spec) {
            is SpeakCardState.Skipped -> {
                // A skip after CouldNotIdentifySound snaps instead of fading out
                if (!spec.hasRevealMoreFadeOutAnimated && spec.previousState !is SpeakCardState.CouldNotIdentifySound) {
                    spec.hasRevealMoreFadeOutAnimated = true
                    alpha.animateTo(0f, tween(durationMillis = 175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.SecondReveal -> {
                // Setting the flag before the fade means a rerun after a cancelled fade snaps to 0
                // rather than starting again.
                if (!spec.hasRevealMoreFadeOutAnimated) {
                    spec.hasRevealMoreFadeOutAnimated = true
                    alpha.animateTo(0f, tween(durationMillis = 175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.Listening -> {
                // Only animate fade out if transitioning from state where button was visible
                if (!spec.hasRevealMoreFadeOutAnimated && spec.frozenDisplayState is SpeakCardState.FirstReveal) {
                    spec.hasRevealMoreFadeOutAnimated = true
                    alpha.animateTo(0f, tween(durationMillis = 175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            else -> Unit
        }
    }
}
