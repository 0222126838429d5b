/*
 * Three Compose colors styling a premium pill: fill, border and text.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class PremiumPillColors(
    val background: Color,
    val border: Color,
    val text: Color,
)
