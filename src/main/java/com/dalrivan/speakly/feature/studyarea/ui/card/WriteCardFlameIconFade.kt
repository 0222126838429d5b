/*
 * Fades an animatable to 0 over 175 ms when the card state captured at construction is Checking or
 * hide is true.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class WriteCardFlameIconFade(
    private val state: WriteCardState,
    private val hide: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    /**
     * In every other case it returns at once and never restores the value.
     */
    suspend operator fun invoke() {
        // Fade out while checking or when hidden
        if (state is WriteCardState.Checking || hide) {
            animatable.animateTo(
                0f,
                animationSpec = tween(175),
            )
        }
    }
}
