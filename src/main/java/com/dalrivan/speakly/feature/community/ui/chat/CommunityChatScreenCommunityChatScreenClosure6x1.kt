/*
 * Suspend block that fades the alpha animatable to fully opaque over 300 milliseconds when the
 * captured flag is true; when false, the current alpha stays as it is.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure6x1(
    private val isVisible: Boolean,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isVisible) {
            alphaAnimatable.animateTo(targetValue = 1f, animationSpec = tween(300))
        }
    }
}
