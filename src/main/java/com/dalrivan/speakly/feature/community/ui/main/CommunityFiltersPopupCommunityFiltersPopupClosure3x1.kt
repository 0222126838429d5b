/*
 * Takes two float animatables from the caller and brings both to 1f over 300 ms; invoke returns
 * only once the fade-in has finished.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Enter animation of the popup: scale and fade-in run in parallel.
 */
internal class CommunityFiltersPopupCommunityFiltersPopupClosure3x1(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched as a separate coroutine so the scale animation does not hold up the alpha one
        // below; invoke does not wait for this job.
        scope.launch {
            scaleAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
        }
        alphaAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(300)
        )
    }
}
