/*
 * Sets the initial phrase's visibility Animatable from a SpeakCardState. The value ends at 1 only
 * in Initial and ends at 0 in every other state.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.FirstReveal
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Initial
import kotlinx.coroutines.CoroutineScope

// Shows the initial phrase only in the initial state, fading it out on the first reveal.
internal class SpeakCardInstructionsInitialPhraseClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is Initial -> animatable.snapTo(1f)
            is FirstReveal -> {
                // The first run on a FirstReveal object sets the flag and then fades from the
                // current value to 0 over 175 ms. Later runs on that object snap to 0, so a
                // cancelled fade still ends hidden.
                if (!state.hasInitialPhraseFadeOutAnimated) {
                    state.hasInitialPhraseFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(175)
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            else -> animatable.snapTo(0f)
        }
    }
}
