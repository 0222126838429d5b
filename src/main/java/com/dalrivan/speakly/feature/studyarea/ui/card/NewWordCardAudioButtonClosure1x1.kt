/*
 * Brings the audio button's Animatable to 1 for a revealed card: a 300 ms tween on the first run,
 * then an instant snap on later runs. For any other card state it does nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardAudioButtonClosure1x1(
    private val state: NewWordCardState,
    private val transition: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (state as? NewWordCardState.Revealed)?.run {
            if (!hasAudioButtonAnimated) {
                // The flag is set before animating, so even a cancelled tween counts as played and
                // the next run snaps.
                hasAudioButtonAnimated = true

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
