/*
 * Sets the listening text's float value, held in the given Animatable, from one SpeakCardState.
 * The instance is itself a suspend function taking a CoroutineScope, so it can be launched as a
 * coroutine body. Flags stored on the state object make each fade run once per state: the first
 * run animates with a tween, and later runs snap straight to the end value. Listening shows the
 * text, the three speaking-outcome states hide it, and any other state hides it at once.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animation that is applied to the listening text
 * during state changes
 */
internal class SpeakCardResponsesListeningTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is SpeakCardState.Listening -> {
                if (!state.hasListeningTextFadeInAnimated) {
                    // The flag is set before animateTo suspends. If this fade is cancelled
                    // partway, a later run for the same state snaps to 1 rather than starting the
                    // fade again.
                    state.hasListeningTextFadeInAnimated = true
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 250,
                            delayMillis = 0
                        )
                    )
                } else {
                    // A repeat run for the same Listening object keeps the text fully shown
                    // without replaying the fade.
                    animatable.snapTo(1f)
                }
            }
            is SpeakCardState.SpeakLouder -> {
                // SpeakLouder, Analyzing and CouldNotIdentifySound all use the fade-out flag and a
                // 175 ms tween, shorter than the 250 ms fade-in.
                if (!state.hasListeningTextFadeOutAnimated) {
                    state.hasListeningTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175,
                            delayMillis = 0
                        )
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            is SpeakCardState.Analyzing -> {
                if (!state.hasListeningTextFadeOutAnimated) {
                    state.hasListeningTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175,
                            delayMillis = 0
                        )
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            is SpeakCardState.CouldNotIdentifySound -> {
                if (!state.hasListeningTextFadeOutAnimated) {
                    state.hasListeningTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175,
                            delayMillis = 0
                        )
                    )
                } else {
                    animatable.snapTo(0f)
                }
            }
            else -> {
                // States that have no listening text hide it without a fade.
                animatable.snapTo(0f)
            }
        }

    }
}
