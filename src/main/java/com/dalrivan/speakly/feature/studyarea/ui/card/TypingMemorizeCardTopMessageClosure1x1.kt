/*
 * Moves a float animatable to 1 only while the state is Skipped. The first call for a given
 * Skipped object runs a 250 ms tween, tracked by its topMessageAnimated flag, and any later call
 * snaps.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animation that shows message at the top of the card.
 */
internal class TypingMemorizeCardTopMessageClosure1x1(
    private val state: TypingMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is TypingMemorizeCardState.Skipped) {
            if (!state.topMessageAnimated) {
                state.topMessageAnimated = true
                animatable.animateTo(
                    1f,
                    animationSpec = tween(250)
                )
            } else {
                // Snapping keeps the shown end value of 1 on a repeated call.
                animatable.snapTo(1f)
            }
        }
    }
}
