/*
 * Moves a float animatable to a target value, animating over 300 ms when the toggled flag is set
 * and jumping straight there when it is not.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class AiLeChatScreenLanguageToggleClosure1x1(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val toggledState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read once per call, so a change made while an animation runs only takes
        // effect on the next call.
        if (toggledState.value) {
            animatable.animateTo(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = 300),
            )
        } else {
            // With the flag false the value changes at once with no intermediate frames; for
            // example, 0f becomes 1f immediately.
            animatable.snapTo(targetValue)
        }
    }
}
