/*
 * Moves the hint text's visibility Animatable between 0 and 1 based on the SpeakCardState it is
 * built with. It fades to 1 over 250 ms on FirstReveal and holds at 1 on SecondReveal. It fades to
 * 0 over 175 ms on ThirdReveal, Listening and Skipped, and snaps to 0 on CouldNotIdentifySound. In
 * the other states it leaves the value alone. Each animated branch checks and sets a flag on its
 * own state object, so only the first run per object animates, and later runs snap to the same end
 * value.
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

// Fades the hint text in on the first reveal and out once the user is asked to speak.
internal class SpeakCardInstructionsHintTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is Initial -> Unit
            is FirstReveal -> {
                // The flag is set before the suspending call, so a cancelled fade-in is not
                // replayed and the next run snaps to 1.
                if (!state.hasHintTextFadeInAnimated) {
                    state.hasHintTextFadeInAnimated = true
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(250)
                    )
                } else {
                    animatable.snapTo(1f)
                }
            }
            is SecondReveal -> {
                // SecondReveal snaps instead of animating, so the text is at 1 even if no
                // FirstReveal fade ran.
                animatable.snapTo(1f)
            }
            is ThirdReveal -> {
                // ThirdReveal, Listening and Skipped each carry their own
                // hasHintTextFadeOutAnimated, so a fade-out can run once in each of these states.
                // If the text already sits at 0, the tween starts and ends at 0.
                if (!state.hasHintTextFadeOutAnimated) {
                    state.hasHintTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(175)
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            is Listening -> {
                if (!state.hasHintTextFadeOutAnimated) {
                    state.hasHintTextFadeOutAnimated = true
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
                // This branch hides the text at once, with no flag and no fade. The attempt-result
                // states above it leave the value where it was.
                animatable.snapTo(0f)
            }
            is Skipped -> {
                if (!state.hasHintTextFadeOutAnimated) {
                    state.hasHintTextFadeOutAnimated = true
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
