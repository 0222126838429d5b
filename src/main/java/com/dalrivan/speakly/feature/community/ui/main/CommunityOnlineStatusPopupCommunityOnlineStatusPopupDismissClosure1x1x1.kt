/*
 * Suspend function object for the exit animation: the scale to 1.1 runs in a job launched on the
 * given scope, while invoke itself waits for the 200 ms fade to 0. Only after that fade completes
 * does it set visible to false and call onDismiss.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scales the popup up while fading it out, then hides it and notifies the caller
internal class CommunityOnlineStatusPopupCommunityOnlineStatusPopupDismissClosure1x1x1(
    val alphaAnimatable: Animatable<Float, *>,
    val onDismiss: () -> Unit,
    val scaleAnimatable: Animatable<Float, *>,
    val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched so the scale-up overlaps the fade. If the calling coroutine is cancelled during
        // the fade, animateTo throws, so visible stays true and onDismiss is never called.
        scope.launch {
            scaleAnimatable.animateTo(
                targetValue = 1.1f,
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 0,
                    easing = FastOutLinearInEasing
                )
            )
        }

        // Then fade out
        alphaAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 200, delayMillis = 0)
        )

        // Finally dismiss
        visible.value = false
        onDismiss()
    }
}
