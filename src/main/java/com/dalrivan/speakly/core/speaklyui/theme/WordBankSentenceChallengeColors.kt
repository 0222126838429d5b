/*
 * Colours of the word bank sentence challenge card.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * The icon has two layers of fill.
 */
data class WordBankSentenceChallengeColors(
    val cardBackground: Color,
    val iconContainerBackground: Color,
    val iconBackground: Color,
    val titleColor: Color,
    val countColor: Color,
)
