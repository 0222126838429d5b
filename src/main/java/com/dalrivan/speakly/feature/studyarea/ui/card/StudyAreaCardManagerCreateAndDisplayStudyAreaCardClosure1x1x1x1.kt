/*
 * Suspending lambda that animates the given Animatable from its current value to 0.9 over 240 ms
 * with AnimationDefaults.EnterSpec easing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1x1x1(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the target is reached; a later animation on the same Animatable cancels
        // this one.
        animatable.animateTo(0.9f, tween(durationMillis = 240, easing = AnimationDefaults.EnterSpec))
    }
}
