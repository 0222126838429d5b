/*
 * Colours of a trial reminder card.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * The card shows a title, a description, a link and a button.
 */
data class TrialReminderColors(
    val cardBackground: Color,
    val title: Color,
    val description: Color,
    val link: Color,
    val buttonBackground: Color,
    val buttonText: Color,
)
