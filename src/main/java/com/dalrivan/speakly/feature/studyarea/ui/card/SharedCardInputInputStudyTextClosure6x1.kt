/*
 * Drives one study text's background progress from 0 to 1 when the write-again state changes, and
 * logs the state on entry. A text already marked correct is snapped straight to 1, but only if it
 * is still at 0. A text marked incorrect that has not animated yet gets a 250 ms tween. Its entry
 * in backgroundAnimationMap is what stops the animation from replaying on later triggers.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputInputStudyTextClosure6x1(
    private val text: String,
    private val params: InputStudyTextParams?,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val logger = Logger
        val isWriteAgain = params?.isWriteAgain
        val isCorrect = params?.correctInputTextsMap?.get(text)
        val hasAnimated = params?.backgroundAnimationMap?.get(text)
        val currentProgress = animatable.value

        logger.logEvent("🎨 [$text] LaunchedEffect(isWriteAgain) triggered: " +
                "isWriteAgain=$isWriteAgain, isCorrect=$isCorrect, " +
                "hasAnimated=$hasAnimated, currentProgress=$currentProgress",
        )

        // When params is null or write-again is off, control falls through to the check below,
        // which returns without animating.
        if (params != null && params.isWriteAgain) {
            val isOk = params.correctInputTextsMap?.get(text)
            if (isOk == true) {
                // An already correct answer shows the final background without animating
                if (animatable.value == 0f) {
                    logger.logEvent("🎨 [$text] Setting background to green immediately (correct answer)",
                    )
                    animatable.snapTo(1f)
                    params.backgroundAnimationMap?.put(text, true)
                }
                return
            }
        }

        val mapLocal = params?.backgroundAnimationMap
        if (params?.isWriteAgain != true) return
        val isPassed = params.correctInputTextsMap?.get(text)
        val hasAnimatedLocal = mapLocal?.get(text)
        // Only an explicit false gets through. A missing entry (null) or true returns, and so does
        // a text already recorded as animated.
        if (isPassed != false || hasAnimatedLocal == true) return
        logger.logEvent("🎨 [$text] Starting WRITE_AGAIN animation")
        // The text is recorded before animateTo suspends. A re-trigger or cancellation during the
        // 250 ms tween therefore cannot start the animation a second time.
        mapLocal?.put(text, true)
        animatable.animateTo(1f, tween(250))
        logger.logEvent("🎨 [$text] WRITE_AGAIN animation completed")
    }
}
