/*
 * Moves a shared Animatable according to the card state: it jumps straight to 1 for Write and
 * fades to 0 for Checking, WriteAgain or Success.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class WriteCardInstructionsWriteInstructionsTextClosure1x1(
    val writeCardState: WriteCardState,
    val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (writeCardState) {
            is WriteCardState.Checking,
            is WriteCardState.WriteAgain,
            is WriteCardState.Success -> animatable.animateTo(0f, animationSpec = tween(durationMillis = 175))
            is WriteCardState.Write -> animatable.snapTo(1f)
            else -> Unit
        }
    }
}
