/*
 * Sets the time-to-speak text's visibility level from a SpeakCardState. The level is 1 on
 * ThirdReveal and 0 on Listening, CouldNotIdentifySound and Skipped. It is untouched in the
 * earlier reveal states and the attempt-result states. ThirdReveal carries a fade-in flag, and
 * Listening and Skipped each carry a fade-out flag. Each flag is read and set on the state object
 * passed in, so only the first run per object animates.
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

// Fades the "time to speak" text in on the third reveal and out once listening starts or the card is skipped.
internal class SpeakCardInstructionsTimeToSpeakTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is Initial -> Unit
            is FirstReveal -> Unit
            is SecondReveal -> Unit
            is ThirdReveal -> {
                // The first run on a ThirdReveal object tweens from the current value to 1 over
                // 250 ms. Setting the flag before suspending means a cancelled fade-in is not
                // replayed, and the rerun snaps to 1.
                if (!state.hasTimeToSpeakTextFadeInAnimated) {
                    state.hasTimeToSpeakTextFadeInAnimated = true
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(250)
                    )
                } else {
                    animatable.snapTo(1f)
                }
            }
            is Listening -> {
                // Listening and Skipped use the same 175 ms fade to 0, each gated by its own
                // object's flag. Rerunning for an object that is already marked snaps to 0.
                if (!state.hasTimeToSpeakTextFadeOutAnimated) {
                    state.hasTimeToSpeakTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(175)
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            is IncorrectFirstAttempt -> Unit
            is IncorrectSecondAttempt -> Unit
            is Success -> Unit
            is CouldNotIdentifySound -> {
                // This branch hides the text at once, with no fade and no flag, so every run snaps
                // to 0.
                animatable.snapTo(0f)
            }
            is Skipped -> {
                if (!state.hasTimeToSpeakTextFadeOutAnimated) {
                    state.hasTimeToSpeakTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(175)
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            else -> Unit
        }
    }
}
