/*
 * Sets the alpha of the reveal-all button from the card state. In SecondReveal it fades in over
 * 250 ms, and in Skipped, ThirdReveal and Listening it fades out over 175 ms. A flag on the state
 * object lets each fade play once per state instance; any later run for that same instance snaps
 * straight to the final value. Other states leave the alpha as it is.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsRevealAllButtonClosure2x1(
    private val spec: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (spec) {
            is SpeakCardState.Skipped -> {
                // A skip after CouldNotIdentifySound snaps instead of fading out
                if (!spec.hasRevealAllFadeOutAnimated && spec.previousState !is SpeakCardState.CouldNotIdentifySound) {
                    // The flag is set before animating, so if this animation is cancelled partway
                    // and the block runs again, it snaps to 0 instead of replaying the fade.
                    spec.hasRevealAllFadeOutAnimated = true
                    alpha.animateTo(0f, tween(durationMillis = 175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.ThirdReveal -> {
                if (!spec.hasRevealAllFadeOutAnimated) {
                    spec.hasRevealAllFadeOutAnimated = true
                    alpha.animateTo(0f, tween(durationMillis = 175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.Listening -> {
                // Only animate fade out if transitioning from state where button was visible
                if (!spec.hasRevealAllFadeOutAnimated && spec.frozenDisplayState is SpeakCardState.SecondReveal) {
                    spec.hasRevealAllFadeOutAnimated = true
                    alpha.animateTo(0f, tween(durationMillis = 175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            is SpeakCardState.SecondReveal -> {
                // The first run for a SecondReveal instance fades 0 to 1 over 250 ms; a rerun for
                // the same instance, for example after the card is rebuilt, snaps to 1.
                if (!spec.hasRevealAllFadeInAnimated) {
                    spec.hasRevealAllFadeInAnimated = true
                    alpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(durationMillis = 250)
                    )
                } else {
                    alpha.snapTo(1f)
                }
            }

            else -> Unit
        }
    }
}
