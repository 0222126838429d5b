/*
 * Brings the next button's Animatable to 1 for a revealed card, tweening over 300 ms the first
 * time and snapping on any later run. Non-revealed states do nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardNextButtonClosure1x1(
    private val state: NewWordCardState,
    private val transition: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (state as? NewWordCardState.Revealed)?.run {
            if (!hasNextButtonAnimated) {
                // Marked before the tween starts, so an interrupted first animation is not
                // replayed.
                hasNextButtonAnimated = true

                transition.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(300)
                )
            } else {
                transition.snapTo(1f)
            }
        }
    }
}
