/*
 * Drives the alpha of the default top text as a suspend function object that takes a
 * CoroutineScope. The card state decides whether it plays a timed show-and-hide or a quick
 * fade-out. Each branch sets its flag in the shared state object before suspending, so a cancelled
 * run or a relaunch does not start the same animation again.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Runs the default top text animation that matches the current card state, each one only once.
internal class MultipleChoiceMemorizeCardTopTextDefaultClosure1x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the chosen animation finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is MultipleChoiceMemorizeCardState.Initial -> {
                // In the unanswered phase, the alpha goes to 1 over 700 ms, holds for 4000 ms,
                // then returns to 0 over 700 ms. That is about 5.4 s in total.
                if (!state.hasTopTextDefaultAutoAnimated) {
                    state.hasTopTextDefaultAutoAnimated = true
                    animatable.animateTo(1f, tween(700))
                    delay(4000)
                    animatable.animateTo(0f, tween(700))
                }
            }
            is MultipleChoiceMemorizeCardState.CorrectRevealed -> {
                if (!state.hasTopTextDefaultFadeOutAnimated) {
                    state.hasTopTextDefaultFadeOutAnimated = true
                    // Reads the alpha at the moment of reveal. If the text is already hidden at 0,
                    // no fade is started, and the flag is still set.
                    val alpha = animatable.value
                    if (alpha > 0f) {
                        animatable.animateTo(0f, tween(300))
                    }
                }
            }
            is MultipleChoiceMemorizeCardState.IncorrectRevealed -> {
                if (!state.hasTopTextDefaultFadeOutAnimated) {
                    state.hasTopTextDefaultFadeOutAnimated = true
                    val alpha = animatable.value
                    if (alpha > 0f) {
                        // Fades out in half the time used by the correct branch. This 150 ms lines
                        // up with the 150 ms delay in the incorrect top text closure.
                        animatable.animateTo(0f, tween(150))
                    }
                }
            }
        }
    }
}
