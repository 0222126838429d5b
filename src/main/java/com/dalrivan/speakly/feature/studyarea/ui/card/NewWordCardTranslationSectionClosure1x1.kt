/*
 * Implements a suspend function value that plays the translation section's entry animation for a
 * Revealed card, with hasTranslationSectionAnimated as a one-shot guard. Other states do nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the translation section's fade and scale animations once; later it is shown at once.
internal class NewWordCardTranslationSectionClosure1x1(
    private val state: NewWordCardState,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scale: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is NewWordCardState.Revealed -> {
                if (!state.hasTranslationSectionAnimated) {
                    state.hasTranslationSectionAnimated = true
                    // Launching both in the given scope runs fade and scale concurrently, and
                    // invoke returns without waiting for them.
                    scope.launch { animateTranslationSectionAlpha(alpha) }
                    scope.launch { animateTranslationSectionScale(scale) }
                } else {
                    // Snapping both to 1 also finishes values left part-way by an interrupted
                    // earlier run.
                    alpha.snapTo(1f)
                    scale.snapTo(1f)
                }
            }

            else -> Unit
        }
    }
}
