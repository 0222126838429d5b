/*
 * Animates the swipe offset back to zero using Animatable's default spring, suspending until the
 * bubble settles or the animation is cancelled.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessageBubbleSwipeModifierClosure1x1x1(
    private val offsetX: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetX.animateTo(0f)
    }
}
