/*
 * Plays a one-shot highlight on the bubble: ramps flashAnim up, holds it, fades it back, then
 * reports the nonce it ran for to the caller.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityChatScreenMessageBubbleClosure7x1(
    private val flashNonce: Long?,
    private val flashAnim: Animatable<Float, AnimationVector1D>,
    private val onFlashFinished: (Long) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null nonce means no flash is pending, so the animation never starts and the callback
        // is not called.
        val nonce = flashNonce ?: return
        flashAnim.animateTo(1f, animationSpec = tween(durationMillis = 250))
        // Timeline: 250 ms up to 1, a 1000 ms hold, then 300 ms down to 0, about 1550 ms in all.
        delay(1_000L)
        flashAnim.animateTo(0f, animationSpec = tween(durationMillis = 300))
        // The callback runs only after the fade-out completes, not if the coroutine is cancelled
        // midway.
        onFlashFinished(nonce)
    }
}
