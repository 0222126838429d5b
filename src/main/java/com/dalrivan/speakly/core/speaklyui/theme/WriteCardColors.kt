package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/** Color overrides for the Write card. */
data class WriteCardColors(
    // Typing block
    val typingIconBackground: Color,
    val typingIconTint: Color,
    val writingText: Color,
    val instructionsText: Color,
    val playTint: Color,
    val tapToPlayText: Color,
    // Bottom action panel
    val bottomButtonTint: Color,
    val bottomPanelDivider: Color,
    val cantListenSkipText: Color,
    // Input and answer feedback
    val inputUnderlineWrite: Color,
    val inoutUnderlineMistake: Color,
    val textCorrect: Color,
    val textIncorrect: Color,
    val phraseInBlangBackground: Color,
    val phraseInBlangText: Color,
    val nextArrowSuccess: Color,
)
