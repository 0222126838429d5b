/*
 * Collects every colour the language-selection flow reads into one immutable value. Its fields are
 * grouped by name prefix: interface-language list, step indicator, language request list and
 * dialog, language choice, and level selection.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each level (beginner, intermediate and advanced) gets a paired background and text colour, so a
 * level row is styled by picking one pair. As a data class, two instances holding equal colours
 * compare equal.
 */
data class LanguageSelectionColors(
    val chooseInterfaceLanguageText: Color,
    val chooseInterfaceLanguageCheckIconTint: Color,
    val chooseInterfaceLanguageDivider: Color,
    val stepIndicatorActive: Color,
    val stepIndicatorInactive: Color,
    val subtitleText: Color,
    val requestLanguageBackground: Color,
    val requestLanguageIconTint: Color,
    val disclaimerText: Color,
    val requestItemBackground: Color,
    val requestItemText: Color,
    val requestOtherConfirmBackground: Color,
    val requestOtherConfirmIcon: Color,
    val requestDialogTitle: Color,
    val requestDialogMessage: Color,
    val requestDialogEmailHint: Color,
    val requestDialogEmailUnderline: Color,
    val chooseLanguageSubtitle: Color,
    val chooseLanguageItemBorder: Color,
    val chooseLanguageItemBackground: Color,
    val blangDisclaimerIconBackground: Color,
    val selectLevelTitle: Color,
    val selectLevelBeginnerBackground: Color,
    val selectLevelBeginnerText: Color,
    val selectLevelIntermediateBackground: Color,
    val selectLevelIntermediateText: Color,
    val selectLevelAdvancedBackground: Color,
    val selectLevelAdvancedText: Color,
    val selectLevelDisclaimerIconBackground: Color,
    val selectLevelDisclaimerText: Color,
)
