/*
 * Drives two float animatables to their exit values over 200 ms, then clears the shared visibility
 * state and calls the dismiss callback, in that order.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Exit animation of the popup; hides it and notifies [onDismiss] once the fade-out is done.
 */
internal class CommunityFiltersPopupCommunityFiltersPopupDismissClosure1x1x1(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val onDismiss: () -> Unit,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched separately so the scale-up to 1.1f runs alongside the fade; invoke does not
        // wait for it.
        scope.launch {
            scaleAnimatable.animateTo(
                targetValue = 1.1f,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutLinearInEasing
                )
            )
        }
        alphaAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(200)
        )
        // Runs only after animateTo returns, so the state flips and onDismiss fires once alpha
        // reaches 0f; a cancelled animation throws and skips both.
        visibleState.value = false
        onDismiss()
    }
}
