/*
 * Animates an underline's alpha by card state. It goes to 0 over 175 ms on success or while
 * checking, or to 1 over 250 ms in write-again mode when this key is marked wrong, and it records
 * the key in hasUnderlineAnimatedMap before each animation. With skipAnimation set or params null,
 * nothing runs.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputWriteCardInputStudyTextClosure5x7x1(
    private val params: InputStudyTextParams?,
    private val skipAnimation: Boolean,
    private val key: String,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (params?.isSuccess == true && !skipAnimation) {
            // animate to transparent
            params.hasUnderlineAnimatedMap?.put(key, true)
            alpha.animateTo(0f, animationSpec = tween(durationMillis = 175))
        } else if (params?.isChecking == true && !skipAnimation) {
            // animate to transparent
            params.hasUnderlineAnimatedMap?.put(key, true)
            alpha.animateTo(0f, animationSpec = tween(durationMillis = 175))
        } else if (params?.isWriteAgain == true) {
            // Only an explicit false counts as wrong. A missing key or a missing map gives null,
            // so no animation runs.
            val isWrong = params.correctInputTextsMap?.get(key) == false
            if (isWrong && !skipAnimation) {
                // animate to opaque when transitioning to incorrect
                params.hasUnderlineAnimatedMap?.put(key, true)
                alpha.animateTo(1f, animationSpec = tween(durationMillis = 250))
            }
        }
    }
}
