/*
 * Moves a float animatable to 0 for the Skipped, WriteAgain, Success and OneMistake states, and
 * leaves it alone for any other state. Each of those states carries its own diodeAnimated flag, so
 * the 250 ms tween runs on the first call for a given state object and later calls jump straight
 * to 0.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Fades the diode out: animated the first time a state is shown, snapped afterwards.
 */
internal class TypingMemorizeCardDiodeClosure1x1(
    private val state: TypingMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is TypingMemorizeCardState.Skipped) {
            if (!state.diodeAnimated) {
                // The flag lives on the state object rather than in this closure, so it outlives
                // the closure. Setting it before the suspending call means a cancelled animation
                // is not replayed.
                state.diodeAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(250)
                )
            } else {
                // A repeat call for the same state reaches the same end value, 0, with no visible
                // motion.
                animatable.snapTo(0f)
            }
        } else if (state is TypingMemorizeCardState.WriteAgain) {
            if (!state.diodeAnimated) {
                state.diodeAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(250)
                )
            } else {
                animatable.snapTo(0f)
            }
        } else if (state is TypingMemorizeCardState.Success) {
            if (!state.diodeAnimated) {
                state.diodeAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(250)
                )
            } else {
                animatable.snapTo(0f)
            }
        } else if (state is TypingMemorizeCardState.OneMistake) {
            if (!state.diodeAnimated) {
                state.diodeAnimated = true
                animatable.animateTo(
                    0f,
                    animationSpec = tween(250)
                )
            } else {
                animatable.snapTo(0f)
            }
        }
    }
}
