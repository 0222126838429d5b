/*
 * Drives a float animatable to 1 over 250 ms, once per Success state object, by recording on that
 * object that the animation ran. Any other state leaves the value as it is.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the check icon in once when the card reaches the success state.
 */
internal class TypingMemorizeCardCheckIconClosure1x1(
    private val state: TypingMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is TypingMemorizeCardState.Success) {
            if (!state.checkIconAnimated) {
                // The flag is set before the animation starts, so a later call with the same state
                // does nothing, even if this call is cancelled partway.
                state.checkIconAnimated = true
                animatable.animateTo(
                    1f,
                    animationSpec = tween(250)
                )
            }
        }
    }
}
