/*
 * Drives the tap-to-continue text's Animatable to 0 once the card is revealed: a 300 ms tween on
 * the first run, then a snap to 0. Other card states do nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardTapToContinueTextClosure1x1(
    private val state: NewWordCardState,
    private val transition: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (state as? NewWordCardState.Revealed)?.run {
            if (!hasTapToContinueTextAnimated) {
                // The flag is set before animating, so a cancelled fade-out still counts as done.
                hasTapToContinueTextAnimated = true

                transition.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(300)
                )
            } else {
                transition.snapTo(0f)
            }
        }
    }
}
