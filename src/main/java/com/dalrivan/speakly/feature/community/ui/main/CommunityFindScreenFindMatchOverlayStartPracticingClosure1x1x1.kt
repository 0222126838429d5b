/*
 * Fades an overlay to transparent over 300 ms, then runs onStart and hides the overlay, in that
 * order.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindScreenFindMatchOverlayStartPracticingClosure1x1x1(
    val alpha: Animatable<Float, AnimationVector1D>,
    val onStart: () -> Unit,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during the fade, animateTo throws, so neither onStart nor
        // the visibility change happens.
        alpha.animateTo(0f, tween(300))
        onStart()
        visible.value = false
    }
}
