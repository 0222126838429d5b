/*
 * Brings the grammar button's Animatable to 1 when the card is revealed: a 300 ms tween the first
 * time, an immediate snap afterwards. Any other card state leaves the Animatable untouched.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardGrammarButtonClosure1x1(
    private val state: NewWordCardState,
    private val transition: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (state as? NewWordCardState.Revealed)?.run {
            if (!hasGrammarButtonAnimated) {
                // The flag is marked before the tween starts, so a cancelled animation is not
                // repeated.
                hasGrammarButtonAnimated = true

                transition.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(300)
                )
            } else {
                transition.snapTo(1f)
            }
        }
    }
}
