/*
 * Draws a moving highlight over content. rememberShimmerTransitionState produces a value that
 * loops from 0 to 1, and shimmer uses it to slide a horizontal five-stop gradient across a layer
 * laid over its content. The caller owns the State and passes it in, so several shimmer calls can
 * share one animation.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.min

@Composable
fun shimmer(
    modifier: Modifier,
    animProgress: State<Float>,
    height: Float = 500f,
    color: Color,
    visible: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    val gradientColors = listOf(
        color.copy(alpha = 0.3f),
        color.copy(alpha = 0.5f),
        color.copy(alpha = 1f),
        color.copy(alpha = 0.5f),
        color.copy(alpha = 0.3f)
    )
    Box(modifier) {
        content()
        // The overlay matches the content's size and is composed after it, so it sits on top; with
        // visible false only the content shows.
        if (visible) BoxWithConstraints(modifier = Modifier.matchParentSize()) {
            val width = constraints.maxWidth.toFloat()
            // The gradient band is as wide as the smaller of the layout width and height, so a
            // 300px-wide layout with the default height of 500 gives a 300px band.
            val base = min(width, height)
            // Maps progress 0..1 to a band start from 0.1·base up to base: with base 300, progress
            // 0.5 puts the start at 165px and the end at 465px.
            fun scale(pct: Float) = (0.1f + pct * 0.9f) * base
            // Outside the band the linear gradient clamps to its end stops at alpha 0.3.
            val horizontalAlpha = Brush.linearGradient(
                start = Offset(scale(animProgress.value), 0f),
                end = Offset(scale(animProgress.value) + base, 0f),
                colors = gradientColors
            )
            Box(
                Modifier
                    .fillMaxSize()
                    .background(horizontalAlpha)
            )
        }
    }
}

/**
 * Restart mode jumps back to 0 after reaching 1, so the band always sweeps in one direction, and
 * LinearEasing keeps its speed constant over durationMillis.
 */
@Composable
fun rememberShimmerTransitionState(durationMillis: Int = 1200): State<Float> {
    val infinite = rememberInfiniteTransition("shimmer")
    return infinite.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = 0,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "Normalized shimmer animation",
    )
}
