/*
 * Suspending lambda that animates the given Animatable to 0 over 240 ms with EnterSpec easing.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1x1x2(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tween duration is fixed, so going from 0.9 or from 0.1 down to 0 both take the full 240
        // ms.
        animatable.animateTo(0f, tween(durationMillis = 240, easing = AnimationDefaults.EnterSpec))
    }
}
