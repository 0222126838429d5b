/*
 * Pulses the mic icon when the state is ThirdReveal. The scale goes to 1.1 over 150 ms and then
 * back to 1 over 150 ms, about 300 ms in all, because each animateTo suspends until it finishes.
 * The pulse plays only if both the passed-in micIconAnimatedState and the state's own flag are
 * false; otherwise the scale snaps to 1. Other states leave the scale unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsMicIconClosure4x1(
    private val state: SpeakCardState,
    private val micIconAnimatedState: Boolean,
    private val micIconScaleAnimation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is SpeakCardState.ThirdReveal) {
            // A single pulse of the mic icon, skipped once it has already played
            if (!micIconAnimatedState && !state.hasMicIconAnimated) {
                // The flag is set first. If cancellation hits between the two steps, the scale may
                // stay near 1.1 until a later run snaps it to 1.
                state.hasMicIconAnimated = true
                micIconScaleAnimation.animateTo(
                    targetValue = 1.1f,
                    animationSpec = tween(
                        durationMillis = 150
                    )
                )
                micIconScaleAnimation.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 150
                    )
                )
            } else {
                micIconScaleAnimation.snapTo(1f)
            }
        }
    }
}
