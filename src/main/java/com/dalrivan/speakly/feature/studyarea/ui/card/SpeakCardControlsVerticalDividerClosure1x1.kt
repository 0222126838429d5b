/*
 * Sets the divider's float animatable from the card state: snapped to 1 on FirstReveal, faded to 0
 * over 175 ms the first time a Skipped state runs, and snapped to 0 otherwise.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsVerticalDividerClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state is SpeakCardState.FirstReveal) {
            animatable.snapTo(1f)
        } else if (state is SpeakCardState.Skipped) {
            if (!state.hasDividerFadeOutAnimated) {
                // Setting the flag before animating means a cancelled fade is not replayed; the
                // next run snaps to 0.
                state.hasDividerFadeOutAnimated = true
                animatable.animateTo(0f, tween(175))
            } else {
                // Once the fade-out has played, this snaps to 0, so the divider stays hidden
                // on later runs.
                animatable.snapTo(0f)
            }
        } else {
            animatable.snapTo(0f)
        }
    }
}
