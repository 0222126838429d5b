/*
 * Colours of the words info screen.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Includes the skip button's fill and tint.
 */
data class WordsInfoColors(
    val background: Color,
    val cardBackground: Color,
    val text: Color,
    val skipBackground: Color,
    val skipTint: Color,
)
