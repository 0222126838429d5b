/*
 * Hides the instructions text by driving its Animatable to 0 on FirstReveal and does not touch it
 * in any other state. After that, the value stays wherever the last FirstReveal run left it. The
 * class is built with a state and the Animatable and is run as a suspend lambda whose scope
 * argument is unused.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.CouldNotIdentifySound
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.FirstReveal
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.IncorrectFirstAttempt
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.IncorrectSecondAttempt
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Initial
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Listening
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.SecondReveal
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Skipped
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Success
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.ThirdReveal
import kotlinx.coroutines.CoroutineScope

// Fades the instructions text out on the first reveal.
internal class SpeakCardInstructionsInstructionsTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    /**
     * This call suspends only for the 175 ms fade. Every other branch returns at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is Initial -> Unit
            is FirstReveal -> {
                // Example: the first run on a FirstReveal object finds the flag false, sets it,
                // and tweens from the current value to 0 over 175 ms. A rerun for that object
                // snaps to 0. Because the flag is set first, a fade that is cancelled partway
                // still ends hidden on the next run.
                if (!state.hasInstructionsTextFadeOutAnimated) {
                    state.hasInstructionsTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(175)
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            is SecondReveal -> Unit
            is ThirdReveal -> Unit
            is Listening -> Unit
            is IncorrectFirstAttempt -> Unit
            is IncorrectSecondAttempt -> Unit
            is Success -> Unit
            is CouldNotIdentifySound -> Unit
            is Skipped -> Unit
            else -> Unit
        }
    }
}
