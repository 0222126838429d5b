/*
 * Colour set for the league results screen.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Movement has two colour trios: promoted, relegated and unchanged.
 */
data class ResultsColors(
    val promotedColor: Color,
    val relegatedColor: Color,
    val samePositionColor: Color,
    val textSecondary: Color,
    val textPrimary: Color,
    val heading: Color,
    val promoted: Color,
    val relegated: Color,
    val unchanged: Color,
)
