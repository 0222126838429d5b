/*
 * Launches a coroutine in the given scope, so the caller returns before animateSwipeOffset
 * finishes.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchSwipeOffsetAnimation(
    scope: CoroutineScope,
    animatable: Animatable<Float, AnimationVector1D>,
    startOffset: Float,
    endOffset: Float
) {
    // Cancelling the scope also cancels this animation job.
    scope.launch { animateSwipeOffset(animatable, startOffset, endOffset) }
}
