/*
 * Runs the audio button's show and hide motion for a speak card: each call reads the given
 * SpeakCardState and moves the float animatable toward 1 or 0. A fade plays only the first time
 * and is recorded in a flag on the state object itself, so later runs for the same state snap
 * straight to the target. The coroutine scope argument is not used.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsSpeakCardAudioButtonClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Incorrect attempts fade in over 250 ms, Skipped and Success fade in over 300 ms under a
     * separate flag, Listening hides the button, and any other state leaves the value where it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is SpeakCardState.IncorrectFirstAttempt -> {
                if (!state.hasAudioButtonFadeInAnimated) {
                    // The flag is set before animating, so if this coroutine is cancelled
                    // mid-fade, the next run snaps to 1 rather than restarting the fade.
                    state.hasAudioButtonFadeInAnimated = true
                    animatable.animateTo(1f, tween(250))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.IncorrectSecondAttempt -> {
                if (!state.hasAudioButtonFadeInAnimated) {
                    state.hasAudioButtonFadeInAnimated = true
                    animatable.animateTo(1f, tween(250))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.IncorrectThirdAttempt -> {
                if (!state.hasAudioButtonFadeInAnimated) {
                    state.hasAudioButtonFadeInAnimated = true
                    animatable.animateTo(1f, tween(250))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.Skipped -> {
                if (!state.hasAudioButtonAnimated) {
                    state.hasAudioButtonAnimated = true
                    animatable.animateTo(1f, tween(300))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.Success -> {
                if (!state.hasAudioButtonAnimated) {
                    state.hasAudioButtonAnimated = true
                    animatable.animateTo(1f, tween(300))
                } else {
                    animatable.snapTo(1f)
                }
            }

            is SpeakCardState.Listening -> {
                // fade out is animated only once and only when leaving the first or second incorrect attempt
                if (!state.hasAudioButtonFadeOutAnimated) {
                    // A Listening state frozen on IncorrectThirdAttempt or any other state skips
                    // the fade and drops straight to 0.
                    when (state.frozenDisplayState) {
                        is SpeakCardState.IncorrectFirstAttempt,
                        is SpeakCardState.IncorrectSecondAttempt -> {
                            state.hasAudioButtonFadeOutAnimated = true
                            animatable.animateTo(0f, tween(175))
                            // Returning keeps the snap below from running after the finished fade.
                            return
                        }

                        else -> Unit
                    }
                }
                animatable.snapTo(0f)
            }

            else -> Unit
        }
    }
}
