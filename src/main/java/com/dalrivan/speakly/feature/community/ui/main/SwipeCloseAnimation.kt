/*
 * Suspends while animating the float value back to 0f, which this code treats as the closed swipe
 * position.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun closeSwipeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(0f)
}
