package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Text and task colors for study screens
 */
data class StudyTextColors(
    val nwBackground: Color,
    val nwRipple: Color,
    val nwText: Color,
    val defaultText: Color,

    val ptBackground: Color,
    val ptTitle: Color,
    val ptTranslation: Color,

    // Bottom icons
    val bottomIconRipple: Color,
    val bottomIconTint: Color,
    val bottomTintIconDisabled: Color,

    val nextArrowBackground: Color,
    val nextArrowTint: Color,
    val tapToContinueText: Color,
    val fullTranslationLabel: Color,

    val sentence: Color,
    val tapCardToGoBack: Color,
    val mcmcTextDefault: Color,

    // Text input
    val inputText: Color,
    val inputTextBackground: Color,
    val hintText: Color,
    val hiddenWordsTranslationInitial: Color,
    val hiddenWordsTranslationChecking: Color,
    val cursor: Color,

    // Checked word states
    val checkedCorrectText: Color,
    val checkedWriteAgainCorrectText: Color,
    val checkedIncorrectText: Color,
    val skippedText: Color,
    val revealedTextColor: Color,
    
    // Text underline
    val dottedUnderlineColor: Color,
)
