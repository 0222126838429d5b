package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the 'Could not identify sound' text according to the following requirements:
 * - CouldNotIdentifySound: Fade in the text
 * - Listening: Fade out the text
 * - Any other state: Hide the text
 */
internal class SpeakCardResponsesCouldNotIdentifySoundTextClosure1x1(
    private val displayState: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fades the text in on CouldNotIdentifySound and out on Listening, each only once per state
     * instance; the flag is set before the animation starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        when (displayState) {
            is SpeakCardState.CouldNotIdentifySound -> {
                if (!displayState.hasCouldNotIdentifySoundTextFadeInAnimated) {
                    displayState.hasCouldNotIdentifySoundTextFadeInAnimated = true
                    alpha.animateTo(1f, tween(250))
                } else {
                    alpha.snapTo(1f)
                }
            }

            is SpeakCardState.Listening -> {
                // Listening fades the text out over 175 ms even when it was never shown, because
                // no earlier state is checked here.
                if (!displayState.hasCouldNotIdentifySoundTextFadeOutAnimated) {
                    displayState.hasCouldNotIdentifySoundTextFadeOutAnimated = true
                    alpha.animateTo(0f, tween(175))
                } else {
                    alpha.snapTo(0f)
                }
            }

            else -> alpha.snapTo(0f)
        }
    }
}
