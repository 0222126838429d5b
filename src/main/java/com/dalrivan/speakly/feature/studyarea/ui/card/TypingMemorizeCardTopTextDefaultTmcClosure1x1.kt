/*
 * For the Initial, Checking and Rechecking states, raises a float animatable to 1 over 700 ms,
 * holds it for 4000 ms, then lowers it to 0 over 700 ms, about 5.4 s in all. Each state object's
 * topTextAnimated flag limits this to one run per object. Repeat calls and all other states do
 * nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Animation that shows and removes top text of the card after
 * some seconds.
 */
internal class TypingMemorizeCardTopTextDefaultTmcClosure1x1(
    private val state: TypingMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is TypingMemorizeCardState.Initial) {
            if (!state.topTextAnimated) {
                // The flag is set before the sequence starts, so if the coroutine is cancelled
                // during the fade or the hold, a later call with the same state does not start it
                // again.
                state.topTextAnimated = true
                animatable.animateTo(
                    1f,
                    animationSpec = tween(700)
                )
                // delay suspends rather than blocks, so the hold ends early if the surrounding
                // coroutine is cancelled.
                delay(4000)
                animatable.animateTo(
                    0f,
                    animationSpec = tween(700)
                )
            }
        } else if (state is TypingMemorizeCardState.Checking) {
            if (!state.topTextAnimated) {
                state.topTextAnimated = true
                animatable.animateTo(
                    1f,
                    animationSpec = tween(700)
                )
                delay(4000)
                animatable.animateTo(
                    0f,
                    animationSpec = tween(700)
                )
            }
        } else if (state is TypingMemorizeCardState.Rechecking) {
            if (!state.topTextAnimated) {
                state.topTextAnimated = true
                animatable.animateTo(
                    1f,
                    animationSpec = tween(700)
                )
                delay(4000)
                animatable.animateTo(
                    0f,
                    animationSpec = tween(700)
                )
            }
        }
    }
}
