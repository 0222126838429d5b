/*
 * Sets the success instruction text's float value in the Animatable from one SpeakCardState, and
 * runs as a suspend function of a CoroutineScope. Only Success shows the text: it fades to 1 over
 * 250 ms while the state's flag is unset, and snaps to 1 on later runs.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animation that is applied to the success instruction text
 * during state changes
 */
internal class SpeakCardResponsesSuccessInstructionTextClosure1x1(
    private val state: SpeakCardState,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is SpeakCardState.Success -> {
                if (!state.hasSuccessInstructionTextFadeInAnimated) {
                    state.hasSuccessInstructionTextFadeInAnimated = true
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 250,
                            delayMillis = 0
                        )
                    )
                } else {
                    animatable.snapTo(1f)
                }
            }
            else -> {
                // This file has no fade-out, so leaving Success snaps the text straight to 0.
                animatable.snapTo(0f)
            }
        }

    }
}
