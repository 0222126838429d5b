/*
 * Runs as a suspending effect body driven by isSkipping, where an offset of 0 is the sheet's
 * resting position.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Slides the skip sheet in, or slides it out by its height (1000 when not measured yet) and hides it.
internal class WriteCardControlsSkipWriteBottomSheetClosure2x1(
    private val isSkipping: MutableState<Boolean>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val sheetHeight: MutableIntState,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        if (isSkipping.value) {
            // Set before the animation starts so the sheet is present while it slides to 0.
            visible.value = true
            offsetAnimatable.animateTo(0f, tween(250))
        } else {
            // A measured height of 640 gives a target of 640f; a height of 0 falls back to 1000f.
            val target = if (sheetHeight.intValue > 0) sheetHeight.intValue.toFloat() else 1000f
            offsetAnimatable.animateTo(target, tween(175))
            // Reached only after the 175 ms slide ends, because animateTo suspends; if the effect
            // is cancelled, visible stays true.
            visible.value = false
        }
    }
}
