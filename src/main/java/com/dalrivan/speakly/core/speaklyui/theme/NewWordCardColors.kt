/*
 * Holds the three colors for a new word card, all required at construction.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class NewWordCardColors(
    val newWordIconTint: Color,
    val newWordIconBackground: Color,
    val newPhraseText: Color,
)
