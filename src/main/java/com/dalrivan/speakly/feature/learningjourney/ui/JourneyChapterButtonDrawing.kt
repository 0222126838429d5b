package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The chapter button's round face: its state's colours from top to bottom. */
internal fun DrawScope.drawJourneyChapterButton(
    startColor: Color,
    endColor: Color,
) {
    drawCircle(brush = Brush.verticalGradient(listOf(startColor, endColor)))
}
