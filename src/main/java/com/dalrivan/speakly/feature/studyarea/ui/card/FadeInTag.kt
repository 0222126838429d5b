/*
 * Fades a tag from transparent to opaque over 240 ms, suspending until done.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults

suspend fun fadeInTag(tagAlpha: Animatable<Float, AnimationVector1D>) {
    // Snapping to 0 first replays the full fade even when the tag is already visible.
    tagAlpha.snapTo(0f)
    tagAlpha.animateTo(
        1f,
        animationSpec = tween(
            durationMillis = 240,
            easing = AnimationDefaults.EnterSpec
        )
    )
}
