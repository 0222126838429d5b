/*
 * Holds the palette for the live situation screen as one immutable value, so a theme can supply
 * every color through a single object. No parameter has a default, so each construction must pass
 * all colors, and adding a field breaks every existing call site until that color is supplied.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, two palettes with the same colors compare equal, and copy(botWordUnderline =
 * ...) derives a variant that changes only the named colors.
 */
data class LiveSituationColors(
    val background: Color,
    val headerBackground: Color,
    val headerForeground: Color,
    val botBubbleBackground: Color,
    val userBubbleBackground: Color,
    val botBubbleText: Color,
    val userBubbleText: Color,
    val translationText: Color,
    val controlsBackground: Color,
    val recordButton: Color,
    val recordingIndicator: Color,
    val revealButtonText: Color,
    val divider: Color,
    val practiceButtonBackground: Color,
    val practiceButtonText: Color,
    val finishButtonBackground: Color,
    val finishButtonText: Color,
    val avatarBackground: Color,
    val infoDescriptionBackground: Color,
    val infoDescriptionText: Color,
    val loadingIndicator: Color,
    val controlButtonBackground: Color,
    val secondaryButtonBorder: Color,
    val infoDialogText: Color,
    val infoDialogButton: Color,
    val answerText: Color,
    val botWordUnderline: Color,
    val userWordUnderline: Color,
    val userWordSelectedUnderline: Color,
    val checkedCorrectText: Color,
    val checkedIncorrectText: Color,
)
