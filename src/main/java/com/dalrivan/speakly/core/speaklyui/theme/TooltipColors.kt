/*
 * Colours of a tooltip.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Covers text, border and background.
 */
data class TooltipColors(
    val text: Color,
    val border: Color,
    val background: Color,
)
