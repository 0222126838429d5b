/*
 * Jumps the swipe offset straight to target with no animation, which also cancels any animation
 * already running on offsetX.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessageBubbleSwipeModifierClosure1x1x2(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val target: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetX.snapTo(target)
    }
}
