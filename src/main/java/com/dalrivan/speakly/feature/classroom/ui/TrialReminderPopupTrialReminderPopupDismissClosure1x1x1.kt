/*
 * Runs the popup's exit sequence. The scale animation runs in a child coroutine while the caller
 * suspends on the alpha fade. Both last 200 ms, so they end together. The visibility and
 * pending-action state are cleared only after the fade completes.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Fades the popup out while scaling it up, then hides it and clears the pending state.
internal class TrialReminderPopupTrialReminderPopupDismissClosure1x1x1(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val visibleState: MutableState<Boolean>,
    private val pendingAction: MutableState<(() -> Unit)?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched so the scale to 1.1 does not delay the fade. The invoking coroutine still
        // returns as soon as the fade finishes.
        scope.launch {
            scale.animateTo(
                targetValue = 1.1f,
                animationSpec = tween(durationMillis = 200, easing = EasingKt.c),
            )
        }
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(200),
        )
        // This is reached only if the fade completes. If the animation is interrupted, animateTo
        // throws a CancellationException and both state writes are skipped.
        visibleState.value = false
        // The pending action is discarded here, not invoked.
        pendingAction.value = null
    }
}
