/*
 * Suspend function object that animates both values to 1 over 300 ms, using the caller's scope.
 * invoke returns once the alpha tween ends, and the scale job it started runs as a child of that
 * scope, so cancelling the scope stops it too.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows the popup: scales it in a separate coroutine while fading it in
internal class CommunityOnlineStatusPopupCommunityOnlineStatusPopupClosure3x1(
    val alphaAnimatable: Animatable<Float, *>,
    val scaleAnimatable: Animatable<Float, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launching rather than awaiting lets both tweens start together; awaiting here would
        // delay the fade until the scale finished, making the entry take 600 ms.
        scope.launch {
            scaleAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = FastOutSlowInEasing
                )
            )
        }
        // fade in immediately
        alphaAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 300, delayMillis = 0)
        )
    }
}
