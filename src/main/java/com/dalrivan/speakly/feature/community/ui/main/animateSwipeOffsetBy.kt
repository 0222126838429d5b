/*
 * Moves a swipe offset by a drag delta at once, clamped to the bounds; for example, 90 plus 30
 * with a maximum of 100 snaps to 100.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateSwipeOffsetBy(
    offset: Animatable<Float, AnimationVector1D>,
    delta: Float,
    minBound: Float,
    maxBound: Float,
) {
    val target = (offset.value + delta).coerceIn(minBound, maxBound)
    offset.snapTo(target)
}
