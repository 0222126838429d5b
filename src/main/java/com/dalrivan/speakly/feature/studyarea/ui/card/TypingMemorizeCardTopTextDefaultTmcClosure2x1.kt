package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Fades the text in, holds it for 4s and fades it out, once per state (only when progress > 0)
internal class TypingMemorizeCardTopTextDefaultTmcClosure2x1(
    private val state: TypingMemorizeCardState,
    private val progressState: MutableState<Int>,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is TypingMemorizeCardState.Initial -> {
                // Setting topTextFadePlayed before the first suspension means a relaunch while this runs, or later
                // for the same state, skips the fade, so it plays once per state.
                if (progressState.value > 0 && !state.topTextFadePlayed) {
                    state.topTextFadePlayed = true
                    state.topTextFadedOut = false
                    // Stops any running fade so this one starts from the current alpha instead of
                    // racing it.
                    alpha.stop()
                    alpha.animateTo(1f, tween(700))
                    delay(4000)
                    alpha.animateTo(0f, tween(700))
                    // Stays false while the 700ms fade-in, 4000ms hold and 700ms fade-out run
                    // (about 5.4s); it is only set if all three finish without cancellation.
                    state.topTextFadedOut = true
                }
            }
            is TypingMemorizeCardState.Checking -> {
                if (progressState.value > 0 && !state.topTextFadePlayed) {
                    state.topTextFadePlayed = true
                    state.topTextFadedOut = false
                    alpha.stop()
                    alpha.animateTo(1f, tween(700))
                    delay(4000)
                    alpha.animateTo(0f, tween(700))
                    state.topTextFadedOut = true
                }
            }
            is TypingMemorizeCardState.Rechecking -> {
                if (progressState.value > 0 && !state.topTextFadePlayed) {
                    state.topTextFadePlayed = true
                    state.topTextFadedOut = false
                    alpha.stop()
                    alpha.animateTo(1f, tween(700))
                    delay(4000)
                    alpha.animateTo(0f, tween(700))
                    state.topTextFadedOut = true
                }
            }
            else -> {}
        }
    }
}
