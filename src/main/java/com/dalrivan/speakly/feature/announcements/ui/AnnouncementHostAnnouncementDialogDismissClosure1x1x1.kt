/*
 * Dismisses an announcement dialog by shrinking its scale to zero over 200 ms while a pulse plays,
 * then calling onDismiss.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss announcement with animation
 */
internal class AnnouncementHostAnnouncementDialogDismissClosure1x1x1(
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val onDismiss: () -> Unit,
    private val pulseAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched so the pulse runs alongside the shrink rather than before it.
        scope.launch {
            pulseAnimation(pulseAnimatable)
        }
        scaleAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 200)
        )
        // Reached only after animateTo finishes; a cancelled shrink skips onDismiss.
        onDismiss()
    }
}
