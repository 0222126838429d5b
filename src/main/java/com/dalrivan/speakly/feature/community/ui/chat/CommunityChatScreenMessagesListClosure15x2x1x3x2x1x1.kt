/*
 * Fades an Animatable alpha in to full opacity.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessagesListClosure15x2x1x3x2x1x1(
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Already at 1, nothing starts; from 0.5, the remaining half still takes the full 150 ms
        // because the tween duration is fixed.
        if (alpha.value < 1f) {
            alpha.animateTo(1f, animationSpec = tween(durationMillis = 150))
        }
    }
}
