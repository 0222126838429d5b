/*
 * Colour set for the AI chat screens.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can change single colours.
 */
data class AiLeChatColors(
    val border: Color,
    val headerBackground: Color,
    val chevronTint: Color,
    val activeTextColor: Color,
    val inactiveTextColor: Color,
    val toggleBackground: Color,
    val indicatorColor: Color,
    val scrim: Color,
)
