/*
 * Drives the new-phrase text's Animatable down to 0 for a revealed card, with a 300 ms tween on
 * the first run and a snap to 0 on later runs. Other card states leave it unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardNewPhraseTextClosure1x1(
    private val state: NewWordCardState,
    private val transition: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (state as? NewWordCardState.Revealed)?.run {
            if (!hasNewPhraseAnimated) {
                // The flag is marked before animating, so a cancelled fade is not run again.
                hasNewPhraseAnimated = true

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
