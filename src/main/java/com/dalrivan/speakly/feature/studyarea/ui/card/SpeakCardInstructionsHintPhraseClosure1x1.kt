/*
 * Sets one Float Animatable, which holds the hint phrase's visibility level, from a
 * SpeakCardState. The class is built with a state and the Animatable and is run as a suspend
 * lambda. Each branch either animates the value, snaps it or leaves it alone. Fade-in progress is
 * kept in a flag on the FirstReveal object, so later runs for that same object skip the fade.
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

// Fades the hint phrase in on the first reveal and keeps it visible afterwards.
internal class SpeakCardInstructionsHintPhraseClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The call suspends only while animateTo runs and returns at
     * once for snaps and Unit branches.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Initial, Listening and CouldNotIdentifySound leave the value untouched, so it keeps
        // whatever the previous run set.
        when (state) {
            is Initial -> Unit
            is FirstReveal -> {
                // Example: the first run on a FirstReveal object finds the flag false and tweens
                // from the current value to 1 over 250 ms. Any later run on that object snaps
                // straight to 1.
                if (!state.hasHintPhraseFadeInAnimated) {
                    // The flag is set before the suspending call, so a fade that is cancelled
                    // midway still counts as done and the next run snaps to 1.
                    state.hasHintPhraseFadeInAnimated = true
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(250)
                    )
                } else {
                    animatable.snapTo(1f)
                }
            }
            is SecondReveal -> {
                animatable.snapTo(1f)
            }
            is ThirdReveal -> {
                animatable.snapTo(1f)
            }
            is Listening -> Unit
            is IncorrectFirstAttempt -> animatable.snapTo(1f)
            is IncorrectSecondAttempt -> animatable.snapTo(1f)
            is Success -> animatable.snapTo(1f)
            is CouldNotIdentifySound -> Unit
            is Skipped -> animatable.snapTo(1f)
            else -> Unit
        }
    }
}
