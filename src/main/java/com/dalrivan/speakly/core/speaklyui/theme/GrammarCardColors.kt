/*
 * Colour set for grammar cards.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Covers title, text, label, input, highlight and indicator.
 */
data class GrammarCardColors(
    val titleColor: Color,
    val textColor: Color,
    val labelColor: Color,
    val inputColor: Color,
    val highlightColor: Color,
    val indicatorColor: Color,
)
