/*
 * When run with a FirstReveal state, drives the Animatable to 0 to hide the top text, and the
 * state's flag picks a fade or a snap.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Fades the top text out the first time, afterwards hides it at once.
class SpeakCardSpeakingTopTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other state leaves the Animatable unchanged.
        if (state is SpeakCardState.FirstReveal) {
            // Only the first run per state object fades, over 175 ms; the flag lives on that
            // object.
            if (!state.hasTopTextFadeOutAnimated) {
                state.hasTopTextFadeOutAnimated = true
                animatable.animateTo(0f, tween(175))
            } else {
                animatable.snapTo(0f)
            }
        }
    }
}
