/*
 * Holds the Compose colors a speaking-practice card uses, grouped by the card's states: initial
 * prompt, hints, microphone, skip options, checked correct or incorrect results, and the reveal
 * bottom sheet.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class with no defaults, all thirty-four colors must be given at construction, and copy
 * can derive a variant palette by overriding only the fields that differ.
 */
data class SpeakCardColors(
    val speechBubbleBackground: Color,
    val speechBubbleTint: Color,
    val topText: Color,
    val instructionsText: Color,
    val initialPhraseBackground: Color,
    val initialPhraseText: Color,
    val initialBottomText: Color,
    val hintPhraseBackground: Color,
    val hintTranslationText: Color,
    val bottomActionTint: Color,
    val micTint: Color,
    val micBackground: Color,
    val verticalDivider: Color,
    val hintText: Color,
    val hintDots: Color,
    val hintBlangText: Color,
    val cantRecordSkipText: Color,
    val cantRecordSkipBackground: Color,
    val skipCardsTint: Color,
    val skipCardsBackground: Color,
    val skipClockTint: Color,
    val skipClockBackground: Color,
    val skipText: Color,
    val successBackground: Color,
    val checkedCorrectText: Color,
    val correctAnswerBadgeTint: Color,
    val correctAnswerBadgeBackground: Color,
    val checkedIncorrectText: Color,
    val chooseToContinueText: Color,
    val iveLearnedItBackground: Color,
    val iveLearnedItCheckTint: Color,
    val revealBottomSheetDivider: Color,
    val clockIconTint: Color,
    val iveLearnedItRipple: Color,
)
