/*
 * Drives the tap-to-continue prompt's visibility Animatable to 0 on FirstReveal and does not touch
 * it in any other state. Once hidden, the prompt stays at whatever value the last FirstReveal run
 * left. The class is built with a state and the Animatable and is run as a suspend lambda. The
 * scope it receives is not used.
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

// Fades the "tap to continue" prompt out on the first reveal.
internal class SpeakCardInstructionsTapToContinueClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    /**
     * This call returns once the fade ends or at once for a snap. In all other branches it returns
     * without changing the value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is Initial -> Unit
            is FirstReveal -> {
                // The flag lives on the FirstReveal object passed in, so only the first run for
                // that object animates, over 175 ms toward 0. It is set before suspending, so a
                // rerun after a cancelled fade snaps straight to 0.
                if (!state.hasTapToContinueFadeOutAnimated) {
                    state.hasTapToContinueFadeOutAnimated = true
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
