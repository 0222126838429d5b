/*
 * Moves a float animatable to 0 over 175 ms for the Skipped, WriteAgain and OneMistake states.
 * Each state object's flameAnimated flag lets only the first call animate; later calls snap.
 * Success and all other states leave the value untouched, unlike the diode handling, which also
 * covers Success.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animation that is triggered when the card is skipped, has to be written again
 * or got one mistake.
 */
internal class TypingMemorizeCardFlameIconClosure1x1(
    private val state: TypingMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is TypingMemorizeCardState.Skipped) {
            if (!state.flameAnimated) {
                // The flag is set ahead of animateTo, so if the coroutine is cancelled during the
                // 175 ms, the next call snaps to 0 instead of starting the animation again.
                state.flameAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(175)
                )
            } else {
                animatable.snapTo(0f)
            }
        } else if (state is TypingMemorizeCardState.WriteAgain) {
            if (!state.flameAnimated) {
                state.flameAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(175)
                )
            } else {
                animatable.snapTo(0f)
            }
        } else if (state is TypingMemorizeCardState.OneMistake) {
            if (!state.flameAnimated) {
                state.flameAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(175)
                )
            } else {
                animatable.snapTo(0f)
            }
        }
    }
}
