/*
 * Plays a one-off 250 ms background animation to 1 when the card is in success state, after
 * logging the trigger. The text's entry in backgroundAnimationMap gates the run. It is set to true
 * before animating, so later triggers that still see isSuccess true log a skip instead.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputInputStudyTextClosure7x1(
    private val text: String,
    private val params: InputStudyTextParams?,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val logger = Logger
        val isSuccess = params?.isSuccess
        val hasAnimated = params?.backgroundAnimationMap?.get(text)
        val map = params?.backgroundAnimationMap

        logger.logEvent("🎨 [$text] LaunchedEffect(isSuccess) triggered: " +
                "isSuccess=$isSuccess, hasAnimated=$hasAnimated, " +
                "animationMap=$map",
        )

        // A null params counts as not success. A null map counts as not animated, so the animation
        // still runs but nothing is recorded.
        if (params?.isSuccess != true || map?.get(text) == true) {
            logger.logEvent("🎨 [$text] Skipping SUCCESS animation (already animated or not success state)",
            )
        } else {
            logger.logEvent("🎨 [$text] Starting SUCCESS animation")
            map?.put(text, true)
            animatable.animateTo(1f, tween(250))
            logger.logEvent("🎨 [$text] SUCCESS animation completed")
        }
    }
}
