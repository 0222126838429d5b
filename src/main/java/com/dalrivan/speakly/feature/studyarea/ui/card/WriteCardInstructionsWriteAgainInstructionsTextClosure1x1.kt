/*
 * Animates a shared Animatable toward 1 when the card is in the WriteAgain state and toward 0 for
 * every other state, so the value rises on entering that state and falls on leaving it.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class WriteCardInstructionsWriteAgainInstructionsTextClosure1x1(
    val writeCardState: WriteCardState,
    val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (writeCardState is WriteCardState.WriteAgain) {
            animatable.animateTo(1f, animationSpec = tween(durationMillis = 250))
        } else {
            // The fall to 0 takes 175 ms, shorter than the 250 ms rise, so leaving the state
            // resolves faster than entering it.
            animatable.animateTo(0f, animationSpec = tween(durationMillis = 175))
        }
    }
}
