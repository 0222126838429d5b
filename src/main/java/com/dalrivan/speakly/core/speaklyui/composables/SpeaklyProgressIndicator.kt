package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import unnamed.ProgressFillBar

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
    // Caller colours override the theme's background and track. The completed colour always comes
    // from the theme.
    val resolvedBackground = backgroundColor ?: localSpeaklyColors.current.general.progressBackground
    val resolvedTrack = trackColor ?: localSpeaklyColors.current.general.progressTrack
    val resolvedCompleted = localSpeaklyColors.current.general.progressCompleted

    val sizeModifier = if (barHeight.isNaN()) modifier.fillMaxWidth() else modifier.width(barHeight.dp)

    // `completedMarkSize` sets the height, and half of it is the corner radius, so the ends are
    // fully round. For example, 8 gives a height of 8dp with 4dp corners.
    BoxWithConstraints(
        modifier = sizeModifier
            .height(completedMarkSize.dp)
            .clip(RoundedCornerShape((completedMarkSize / 2f).dp))
            .background(color = resolvedBackground),
    ) {
        ProgressFillBar(
            progress = progress,
            isCompleted = completed,
            completedColor = resolvedCompleted,
            trackColor = resolvedTrack,
            barHeight = completedMarkSize,
            totalSteps = totalSteps,
            currentStep = currentStep,
        )
    }
}
