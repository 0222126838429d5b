/*
 * Animates a scale value to 1.1 over 200 ms with fast-out-slow-in easing, and suspends until the
 * animation finishes or is cancelled.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun scaleUpBeforeDismiss(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(1.1f, tween(200, easing = FastOutSlowInEasing))
}
