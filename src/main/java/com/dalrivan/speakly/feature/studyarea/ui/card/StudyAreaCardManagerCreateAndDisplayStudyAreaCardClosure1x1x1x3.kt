/*
 * Suspending lambda that snaps the given Animatable to 1.1 and then tweens it to 1 over 240 ms.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCreateAndDisplayStudyAreaCardClosure1x1x1x3(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jump slightly past full size, then settle back to 1
        animatable.snapTo(1.1f)
        // snapTo stops any running animation first, so this tween starts at 1.1 even if the value
        // was 0 before.
        animatable.animateTo(1f, tween(durationMillis = 240, easing = AnimationDefaults.EnterSpec))
    }
}
