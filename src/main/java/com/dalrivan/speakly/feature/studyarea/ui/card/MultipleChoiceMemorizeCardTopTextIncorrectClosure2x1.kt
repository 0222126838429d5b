/*
 * Shows the incorrect top text by driving its alpha. The flag in IncorrectRevealed tells whether
 * the fade-in has already happened.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Fades the incorrect top text in the first time; afterwards it is shown at once.
internal class MultipleChoiceMemorizeCardTopTextIncorrectClosure2x1(
    private val state: MultipleChoiceMemorizeCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast throws ClassCastException if the closure is given any other phase.
        val incorrectState = state as MultipleChoiceMemorizeCardState.IncorrectRevealed
        if (!incorrectState.hasTopTextIncorrectFadeInAnimated) {
            incorrectState.hasTopTextIncorrectFadeInAnimated = true
            // Waits 150 ms, matching the default text's fade-out in the incorrect branch, then
            // fades in over another 150 ms.
            delay(150)
            animatable.animateTo(1f, tween(150))
        } else {
            // On a relaunch, the alpha is set to 1 with no animation, so the text does not fade in
            // again.
            animatable.snapTo(1f)
        }
    }
}
