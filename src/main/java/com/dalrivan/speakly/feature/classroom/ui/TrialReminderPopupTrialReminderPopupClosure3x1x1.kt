/*
 * Animates a single float Animatable to 1 over the shared reminder duration, packaged as a suspend
 * function object that a coroutine launcher can run.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class TrialReminderPopupTrialReminderPopupClosure3x1x1(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the value reaches 1 or the animation is cancelled; LinearOutSlowInEasing
     * starts fast and settles gently.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            1f,
            tween(
                durationMillis = TRIAL_REMINDER_ANIMATION_MS,
                easing = LinearOutSlowInEasing
            )
        )
    }
}
