/*
 * Fades alphaAnimatable to fully opaque over 150 ms from whatever value it holds, suspending until
 * the animation finishes or the coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenTypingBubbleClosure1x1(
    val alphaAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alphaAnimatable.animateTo(1f, animationSpec = tween(150))
    }
}
