/*
 * Animates a sheet offset from an expanded flag and keeps a skip-recording flag in step. Expanding
 * sets the flag true and then animates to 0 over 250 ms. Collapsing animates to the measured
 * height over 175 ms and only then sets the flag false.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenSkipRecordingInitialBottomSheetClosure2x1(
    private val expandedState: MutableState<Boolean>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val heightPx: MutableIntState,
    private val skipRecordingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (expandedState.value) {
            // Set before the animation starts, so the flag is already true while the offset moves
            // toward 0.
            skipRecordingState.value = true
            offsetAnimatable.animateTo(0f, tween(250))
        } else {
            // 1000f is used while the height is not known yet
            val target = if (heightPx.intValue > 0) heightPx.intValue.toFloat() else 1000f
            offsetAnimatable.animateTo(target, tween(175))
            // Runs only after animateTo returns, so an interrupted collapse leaves the flag true.
            skipRecordingState.value = false
        }
    }
}
