/*
 * Colours of the words milestone screen.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Covers outline, shadow, two titles, white button and bonus XP.
 */
data class WordsMilestoneColors(
    val contentOutline: Color,
    val contentShadowWords: Color,
    val contentTextTitle: Color,
    val contentTextTitle2: Color,
    val contentBtnWhite: Color,
    val bonusXPText: Color,
    val bonusXPIconColor: Color,
)
