/*
 * Animates a released swipe to a resting point: past half of startOffset it goes to startOffset,
 * below half of threshold it goes to threshold, and otherwise to 0.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun settleSwipeOffset(
    offset: Animatable<Float, AnimationVector1D>,
    startOffset: Float,
    threshold: Float,
) {
    val target =
        when {
            offset.value > startOffset / 2f -> startOffset
            offset.value < threshold / 2f -> threshold
            else -> 0f
        }
    offset.animateTo(target)
}
