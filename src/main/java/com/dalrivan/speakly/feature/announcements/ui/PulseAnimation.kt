/*
 * Suspends while the given Animatable eases to 1.1 over 200 ms with FastOutSlowInEasing; nothing
 * here brings it back down, so once finished it rests at 1.1.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Animates the value up to 1.1.
 */
internal suspend fun pulseAnimation(pulseAnimatable: Animatable<Float, AnimationVector1D>) {
    pulseAnimatable.animateTo(
        targetValue = 1.1f,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing)
    )
}
