/*
 * Colour set for the AI level test screens.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Several extension properties in the results colours file return these fields under other names.
 */
data class AiLevelTestColors(
    val spinner: Color,
    val bulletBackground: Color,
    val background: Color,
    val close: Color,
    val closeIcon: Color,
    val progressTrack: Color,
    val button: Color,
    val text: Color,
    val bubble: Color,
    val userBubble: Color,
    val userText: Color,
    val divider: Color,
    val progress: Color,
    val inputText: Color,
    val border: Color,
    val placeholder: Color,
    val buttonText: Color,
)
