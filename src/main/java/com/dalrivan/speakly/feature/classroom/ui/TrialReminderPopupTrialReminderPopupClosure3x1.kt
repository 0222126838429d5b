/*
 * Starts the popup's entrance animation. The scale animation is launched as a child coroutine of
 * the given scope, and the fade to full opacity runs in the calling coroutine, so the two
 * animations overlap.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Fades the popup in while the scale animation runs in its own coroutine.
internal class TrialReminderPopupTrialReminderPopupClosure3x1(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scale: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launch comes first because animateTo below suspends until the fade ends. Launched
        // afterwards, the scale block would only begin once the popup was fully visible.
        scope.launch(block = TrialReminderPopupTrialReminderPopupClosure3x1x1(scale))
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(300),
        )
    }
}
