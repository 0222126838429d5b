/*
 * Plays the finishing animation for a card that ended in Success or OneMistake: the highlight
 * value rises to 1, then the fade value falls to 0. Any other state leaves both animatables where
 * they are.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TypingMemorizeCardTypingMemorizeCardClosure8x1(
    private val state: MutableState<TypingMemorizeCardState>,
    private val highlightAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value is TypingMemorizeCardState.Success ||
            state.value is TypingMemorizeCardState.OneMistake
        ) {
            highlightAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 250)
            )
            // animateTo suspends until it finishes, so the fade starts only after the 250 ms
            // highlight, about 425 ms in all; if the coroutine is cancelled partway, the remaining
            // step does not run.
            fadeAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 175)
            )
        }
    }
}
