/*
 * Plays an entrance in which pulse and alpha both animate to 1 over 300 ms; tween's default easing
 * is also fast-out-slow-in, so both share one curve.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs both animations together and calls back once the first one has finished.
internal class CommunityFindScreenFindMatchOverlayClosure3x1(
    private val alphaAnim: Animatable<Float, AnimationVector1D>,
    private val onAnimationEnd: () -> Unit,
    private val pulseAnim: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched as a child coroutine so the pulse runs alongside the alpha animation instead of
        // holding it up.
        scope.launch {
            pulseAnim.animateTo(
                1f,
                tween(durationMillis = 300, easing = FastOutSlowInEasing)
            )
        }
        // invoke suspends here until alpha reaches 1, so the callback follows the alpha animation;
        // if the scope is cancelled first, it is never called.
        alphaAnim.animateTo(1f, tween(300))
        onAnimationEnd()
    }
}
