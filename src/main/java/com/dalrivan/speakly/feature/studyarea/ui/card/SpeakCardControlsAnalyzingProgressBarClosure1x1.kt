/*
 * Drives the progress bar fill from the card state. It fills to 1 over 250 ms while analyzing,
 * empties over 175 ms on success, and snaps to 0 for any state with no branch of its own. Each
 * incorrect-attempt state empties with an animation only once, and it records that in a mutable
 * flag on the state object. So a new state instance animates again, while a rerun for the same
 * instance snaps straight to 0.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Because it implements a suspending function that takes a CoroutineScope, it can be passed
 * wherever such a block is expected; the scope argument is never used.
 */
internal class SpeakCardControlsAnalyzingProgressBarClosure1x1(
    private val state: SpeakCardState,
    private val progressBarFill: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A tween always lasts its full duration whatever the starting value, so a bar already at
        // 0.4 still takes 250 ms to reach 1 when Analyzing.
        when (state) {
            is SpeakCardState.Analyzing -> {
                progressBarFill.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 250
                    )
                )
            }
            is SpeakCardState.Success -> {
                progressBarFill.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 175
                    )
                )
            }
            // Each incorrect attempt animates the fade-out only once, later compositions snap
            is SpeakCardState.IncorrectFirstAttempt -> {
                if (!state.hasProgressBarFadeOutAnimated) {
                    // The flag is set before the animation starts, so if this run is cancelled
                    // midway, the next run for the same state snaps to 0 instead of replaying the
                    // fade.
                    state.hasProgressBarFadeOutAnimated = true
                    progressBarFill.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175
                        )
                    )
                } else {
                    progressBarFill.snapTo(0f)
                }
            }
            is SpeakCardState.IncorrectSecondAttempt -> {
                // The logic is repeated in each incorrect-attempt branch, so changing one branch
                // leaves the other two as they were.
                if (!state.hasProgressBarFadeOutAnimated) {
                    state.hasProgressBarFadeOutAnimated = true
                    progressBarFill.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175
                        )
                    )
                } else {
                    progressBarFill.snapTo(0f)
                }
            }
            is SpeakCardState.IncorrectThirdAttempt -> {
                // The third attempt uses the same once-only fade as the first two, keyed on its
                // own instance's flag.
                if (!state.hasProgressBarFadeOutAnimated) {
                    state.hasProgressBarFadeOutAnimated = true
                    progressBarFill.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 175
                        )
                    )
                } else {
                    progressBarFill.snapTo(0f)
                }
            }
            else -> {
                progressBarFill.snapTo(0f)
            }
        }
    }
}
