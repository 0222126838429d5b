/*
 * Three text colors, kept together as one immutable data class.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class ChangeLanguageColors(
    val changeBlangTitle: Color,
    val changeBlangSubtitle: Color,
    val changeBlangHintText: Color,
)
