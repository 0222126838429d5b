/*
 * Hides the top text once the card shows a result: Skipped, WriteAgain, Success and OneMistake run
 * the same branch, and any other state leaves alpha untouched. The fade-in closure for Initial,
 * Checking and Rechecking sets the same topTextFadedOut flag after its own fade-out.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Fades out quickly the first time a result state is seen, snaps to hidden afterwards
internal class TypingMemorizeCardTopTextDefaultTmcClosure3x1(
    private val state: TypingMemorizeCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is TypingMemorizeCardState.Skipped -> {
                // The flag is checked and set before any suspension, so a relaunch during the 175
                // ms fade takes the snap branch instead of starting a second fade.
                if (!state.topTextFadedOut) {
                    state.topTextFadedOut = true
                    // Only nearly opaque text is faded: at alpha 1.0 it goes to 0 over 175 ms,
                    // while at 0.5 alpha is left as it is on this pass.
                    if (alpha.value >= 0.9f) alpha.animateTo(0f, tween(175))
                } else {
                    // snapTo stops any running animation on alpha and sets 0 at once.
                    alpha.snapTo(0f)
                }
            }
            is TypingMemorizeCardState.WriteAgain -> {
                if (!state.topTextFadedOut) {
                    state.topTextFadedOut = true
                    if (alpha.value >= 0.9f) alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }
            is TypingMemorizeCardState.Success -> {
                // Success and OneMistake share flag topTextFadedOut, so whichever is seen first uses up the
                // quick fade for both.
                if (!state.topTextFadedOut) {
                    state.topTextFadedOut = true
                    if (alpha.value >= 0.9f) alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }
            is TypingMemorizeCardState.OneMistake -> {
                if (!state.topTextFadedOut) {
                    state.topTextFadedOut = true
                    if (alpha.value >= 0.9f) alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }
            else -> {}
        }
    }
}
