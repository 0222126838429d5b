/*
 * Sets a sheet's offset from an expanded flag: expanded animates the offset to 0 over 250 ms,
 * collapsed jumps straight to the measured height in pixels with no animation.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenRevealedBottomSheetClosure2x1(
    private val expandedState: MutableState<Boolean>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val heightPx: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (expandedState.value) {
            // animateTo suspends until the tween ends or another animation on the same Animatable
            // interrupts it.
            offsetAnimatable.animateTo(0f, tween(250))
        } else {
            // 1000f is used while the height is not known yet
            val target = if (heightPx.intValue > 0) heightPx.intValue.toFloat() else 1000f
            offsetAnimatable.snapTo(target)
        }
    }
}
