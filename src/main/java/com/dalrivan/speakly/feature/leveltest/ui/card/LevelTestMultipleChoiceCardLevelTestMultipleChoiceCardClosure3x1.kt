/*
 * Runs as a suspend block in a coroutine scope and fades the captured alpha animatable up to full
 * opacity over 500 ms, based on flags fixed when the object is built.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the alpha to fully opaque when the card is both selected and visible.
 */
internal class LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardClosure3x1(
    private val isSelected: Boolean,
    private val isVisible: Boolean,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags must be true; otherwise invoke returns at once, no animation starts and alpha
        // keeps its current value.
        if (isSelected && isVisible) {
            alphaAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = AnimationDefaults.SpringSpec
                )
            )
        }
    }
}
