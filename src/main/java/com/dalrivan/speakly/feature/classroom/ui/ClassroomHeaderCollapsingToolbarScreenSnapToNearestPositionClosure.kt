/*
 * Settles a collapsing header's offset onto one of two bounds as a suspend function object taking
 * a CoroutineScope. The upper bound is read from shared mutable state on each call and the lower
 * bound is fixed. Each animation frame writes back into the shared offset state.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After a short pause, animates the offset to whichever bound lies on its side of the midpoint.
internal class ClassroomHeaderCollapsingToolbarScreenSnapToNearestPositionClosure(
    private val upperBound: MutableFloatState,
    private val lowerBound: Float,
    private val offset: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(150)
        val targetValue = when {
            // The comparison is strict: with upper 0 and lower -200 the midpoint is -100, so -80
            // goes to 0 while exactly -100 goes to -200.
            offset.floatValue > upperBound.floatValue.plus(lowerBound).div(2) -> upperBound.floatValue
            else -> lowerBound
        }
        // A fresh Animatable starts at the current offset on every call, so no velocity from
        // earlier motion is carried over.
        val animatable = Animatable(offset.floatValue)
        animatable.animateTo(targetValue, animationSpec = tween(300, easing = FastOutSlowInEasing)) {
            offset.floatValue = this.value
        }
    }
}
