/*
 * Fades alpha from its current value to 1 over 300 ms, suspending until the tween ends or is
 * cancelled.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateTranslationSectionAlpha(
    alpha: Animatable<Float, AnimationVector1D>,
) {
    alpha.animateTo(1f, animationSpec = tween(300))
}
