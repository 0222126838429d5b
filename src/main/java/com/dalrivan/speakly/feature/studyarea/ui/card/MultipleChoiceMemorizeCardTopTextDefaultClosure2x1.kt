/*
 * Replays the default top text show-and-hide in the unanswered phase once the visibility counter
 * is above zero. It is gated by hasTopTextDefaultOnClickAnimated, which Initial starts at true, so
 * the replay only runs after that flag has been reset. It also marks
 * hasTopTextDefaultFinishedAnimation false while the replay runs.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Replays the default top text after a click while the card is still in its initial state.
internal class MultipleChoiceMemorizeCardTopTextDefaultClosure2x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val visibilityChangedCount: MutableState<Int>,
    private val topTextDefaultAlpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The counter must have changed at least once. A value of 0 means nothing runs.
        if (state is MultipleChoiceMemorizeCardState.Initial && visibilityChangedCount.value > 0) {
            if (!state.hasTopTextDefaultOnClickAnimated) {
                state.hasTopTextDefaultOnClickAnimated = true
                state.hasTopTextDefaultFinishedAnimation = false
                // Stopping the Animatable cancels any animation already running on it, such as the
                // automatic one. The fade-in then starts from the current alpha instead of
                // waiting.
                topTextDefaultAlpha.stop()
                topTextDefaultAlpha.animateTo(1f, tween(700))
                delay(4000)
                topTextDefaultAlpha.animateTo(0f, tween(700))
                state.hasTopTextDefaultFinishedAnimation = true
            }
        }
    }
}
