/*
 * Draws a rounded progress bar: a background capsule with a filled capsule laid over it from the
 * left edge, its width set by a fraction from 0 to 1. The background and fill colours default to
 * the theme's general palette unless the caller passes overrides. The completed colour always
 * comes from the theme.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * completedMarkSize sets the bar's height and, halved, its corner radius. barHeight is used as the
 * width in dp, and NaN makes the bar fill the available width.
 */
@Composable
fun speaklyProgressIndicator(
    modifier: Modifier = Modifier,
    barHeight: Float = Float.NaN,
    completedMarkSize: Float,
    currentStep: Int = 0,
    totalSteps: Int = 0,
    progress: Float? = null,
    completed: Boolean = false,
    backgroundColor: Color? = null,
    trackColor: Color? = null
) {
    val resolvedBackground = backgroundColor ?: localSpeaklyColors.current.general.progressIndicatorBackground
    val resolvedTrack = trackColor ?: localSpeaklyColors.current.general.progressIndicatorForeground
    val resolvedCompleted = localSpeaklyColors.current.general.progressIndicatorFull

    val sizeModifier = if (barHeight.isNaN()) modifier.fillMaxWidth() else modifier.width(barHeight.dp)

    BoxWithConstraints(
        modifier = sizeModifier
            .height(completedMarkSize.dp)
            .clip(RoundedCornerShape((completedMarkSize / 2f).dp))
            .background(color = resolvedBackground),
    ) {
        // A non-null progress (clamped to 0..1) takes precedence over currentStep of totalSteps;
        // zero or negative values draw nothing. The completed colour is used only when completed
        // is set and the fill has reached the end.
        val fraction = when {
            progress != null -> progress.coerceIn(0f, 1f)
            // Step 3 of 4 gives 0.75. This branch has no clamp, so a step past the total gives a
            // fraction above 1.
            currentStep > 0 && totalSteps > 0 -> currentStep.toFloat() / totalSteps
            else -> 0f
        }
        if (fraction > 0f) {
            // maxWidth comes from the enclosing constraints, so the fill is that fraction of the
            // bar's measured width. Its own rounded clip keeps the leading edge round, and the
            // parent clip trims anything past the end.
            Box(
                modifier = Modifier
                    .width(maxWidth * fraction)
                    .height(completedMarkSize.dp)
                    .clip(RoundedCornerShape((completedMarkSize / 2f).dp))
                    .background(if (completed && fraction >= 1f) resolvedCompleted else resolvedTrack, RectangleShape)
            )
        }
    }
}
