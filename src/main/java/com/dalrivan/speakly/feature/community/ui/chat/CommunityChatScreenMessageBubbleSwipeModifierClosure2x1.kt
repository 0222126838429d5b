/*
 * Drag-stop handler for the swipe: marks the bubble as no longer revealed and springs it back to
 * its resting position.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessageBubbleSwipeModifierClosure2x1(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val isRevealed: MutableState<Boolean>,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        // The revealed flag clears right away, before the return animation starts or finishes.
        isRevealed.value = false
        // Skips starting an animation when the bubble is already at rest.
        if (offsetX.value != 0f) {
            offsetX.animateTo(0f)
        }
    }
}
