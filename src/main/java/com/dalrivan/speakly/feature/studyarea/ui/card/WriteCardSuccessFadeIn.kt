/*
 * Fades an animatable up to 1 over 250 ms, but only if the shared card state is Success when
 * invoked.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class WriteCardSuccessFadeIn(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val state: MutableState<WriteCardState>,
) {
    suspend operator fun invoke() {
        // The state is read at call time, and for any other state the call returns at once.
        if(state.value is WriteCardState.Success) {
            animatable.animateTo(
                1f,
                animationSpec = tween(250),
            )
        }
    }
}
