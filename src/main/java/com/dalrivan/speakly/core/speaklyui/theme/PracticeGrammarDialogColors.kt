/*
 * Collects the Compose colors for a grammar practice dialog, with separate topic border and
 * background colors for the selected state and separate button colors for active and disabled
 * states.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class PracticeGrammarDialogColors(
    val title: Color,
    val closeButtonBackground: Color,
    val closeIconTint: Color,
    val topicText: Color,
    val topicBorder: Color,
    val topicSelectedBorder: Color,
    val topicSelectedBackground: Color,
    val buttonActiveBackground: Color,
    val buttonDisabledBackground: Color,
    val buttonActiveText: Color,
    val buttonDisabledText: Color,
)
