/*
 * Implements a suspend function value that drives the translation button's alpha for a Revealed
 * card. Its hasTranslationButtonAnimated flag chooses between a 300 ms tween and an immediate
 * snap, and other states leave alpha untouched.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Fades the translation button in the first time; later it is shown at once.
internal class NewWordCardTranslationButtonClosure1x1(
    private val state: NewWordCardState,
    private val alpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is NewWordCardState.Revealed -> {
                if (!state.hasTranslationButtonAnimated) {
                    // The flag is set before the tween starts, so a run cut off by cancellation
                    // snaps next time instead of fading again.
                    state.hasTranslationButtonAnimated = true
                    alpha.animateTo(targetValue = 1f, animationSpec = tween(300))
                } else alpha.snapTo(1f)
            }

            else -> Unit
        }
    }
}
