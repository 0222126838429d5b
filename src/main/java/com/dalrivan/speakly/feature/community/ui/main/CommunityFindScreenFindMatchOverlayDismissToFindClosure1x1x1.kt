/*
 * Fades an overlay to transparent while a child coroutine scales it up, then calls onDismissed and
 * hides the overlay. The callback always runs before the visibility state is cleared.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommunityFindScreenFindMatchOverlayDismissToFindClosure1x1x1(
    val alpha: Animatable<Float, AnimationVector1D>,
    val onDismissed: () -> Unit,
    val scale: Animatable<Float, AnimationVector1D>,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scale up in parallel while fading out.
        scope.launch { scaleUpBeforeDismiss(scale) }
        // Both animations last 200 ms, so they end at about the same time. If the coroutine is
        // cancelled here, animateTo throws and neither the callback nor the hide runs.
        alpha.animateTo(0f, tween(200))
        onDismissed()
        visible.value = false
    }
}
