/*
 * Sets the speak-louder text's float value in the Animatable from one SpeakCardState, and runs as
 * a suspend function of a CoroutineScope. SpeakLouder fades it to 1 over 250 ms, while Analyzing
 * and CouldNotIdentifySound fade it to 0 over 175 ms. Every other state snaps it to 0. Per-state
 * flags, marked before the animation starts, let each fade play once for a given state object, and
 * later runs snap to the target.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animation that is applied to the speak louder text
 * during state changes
 */
internal class SpeakCardResponsesSpeakLouderTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is SpeakCardState.SpeakLouder -> {
                if (!state.hasSpeakLouderTextFadeInAnimated) {
                    state.hasSpeakLouderTextFadeInAnimated = true
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 250,
                            delayMillis = 0
                        )
                    )
                } else {
                    // A repeat run for the same SpeakLouder object keeps the text fully shown
                    // without replaying the fade.
                    animatable.snapTo(1f)
                }
            }
            is SpeakCardState.Analyzing -> {
                if (!state.hasSpeakLouderTextFadeOutAnimated) {
                    state.hasSpeakLouderTextFadeOutAnimated = true
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175,
                            delayMillis = 0
                        )
                    )
                } else {
                    // The fade-out has already played for this Analyzing object, so the text is
                    // set to 0 directly.
                    animatable.snapTo(0f)
                }
            }
            is SpeakCardState.CouldNotIdentifySound -> {
                if (!state.hasSpeakLouderTextFadeOutAnimated) {
                    state.hasSpeakLouderTextFadeOutAnimated = true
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
                // In any state other than the three above, including Listening, the text is hidden
                // immediately.
                animatable.snapTo(0f)
            }
        }
    }
}
