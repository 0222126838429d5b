/*
 * Sets the alpha of the bottom panel from the card state. FirstReveal fades the panel in over 250
 * ms once per state instance, guarded by a flag on that state. The listed later states snap it
 * straight to fully visible, and any other state leaves the alpha unchanged.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsRevealBottomPanelClosure9x1(
    private val spec: SpeakCardState,
    private val alpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (spec) {
            is SpeakCardState.FirstReveal -> {
                if (!spec.hasFirstRevealBottomPanelFadeInAnimated) {
                    spec.hasFirstRevealBottomPanelFadeInAnimated = true
                    alpha.animateTo(1f, tween(durationMillis = 250))
                } else {
                    alpha.snapTo(1f)
                }
            }

            is SpeakCardState.Analyzing,
            is SpeakCardState.CouldNotIdentifySound,
            is SpeakCardState.Listening,
            is SpeakCardState.SecondReveal,
            is SpeakCardState.Skipped,
            is SpeakCardState.SpeakLouder,
            is SpeakCardState.ThirdReveal -> {
                // These states come with the panel already shown, so it appears at full alpha at
                // once with no fade.
                alpha.snapTo(1f)
            }

            else -> Unit
        }
    }
}
