/*
 * When run with a FirstReveal state, sets the speech bubble's Animatable to 0, and the state's
 * hasSpeechBubbleFadeOutAnimated flag picks a fade or an instant snap.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Fades the speech bubble out the first time, afterwards hides it at once.
class SpeakCardSpeechBubbleClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other state does nothing.
        if (state is SpeakCardState.FirstReveal) {
            if (!state.hasSpeechBubbleFadeOutAnimated) {
                // The flag is set before animateTo suspends, so later runs on this state object
                // snap instead of fading again.
                state.hasSpeechBubbleFadeOutAnimated = true
                animatable.animateTo(0f, tween(175))
            } else {
                animatable.snapTo(0f)
            }
        }
    }
}
