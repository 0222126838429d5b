/*
 * Brings a float animatable to targetValue, using a 300 ms tween while the toggle flag is true and
 * an instant snap while it is false.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class AiLeChatScreenLanguageToggleClosure2x1(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val toggledState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches suspend, so the caller's coroutine waits until the value has reached
        // targetValue.
        if (toggledState.value) {
            animatable.animateTo(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = 300),
            )
        } else {
            // Snapping skips the tween entirely, so the new value is visible on the very next
            // frame.
            animatable.snapTo(targetValue)
        }
    }
}
