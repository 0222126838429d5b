/*
 * Gives a pop effect: scale jumps to 1.1 at once, then shrinks back to 1 over 300 ms.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateTranslationSectionScale(
    scale: Animatable<Float, AnimationVector1D>,
) {
    scale.snapTo(1.1f)
    scale.animateTo(1f, animationSpec = tween(300))
}
