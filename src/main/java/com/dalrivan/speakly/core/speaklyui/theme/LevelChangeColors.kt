/*
 * Groups seventeen Compose colors into one immutable value, so a theme can supply every color for
 * the level-change UI together.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, instances with equal colors compare equal, and copy() can override single
 * entries, such as only the alert background.
 */
data class LevelChangeColors(
    val changeLevelTitle: Color,
    val changeLevelCloseButtonBackground: Color,
    val changeLevelCloseButtonIconTint: Color,
    val changeLevelBeginner: Color,
    val changeLevelIntermediate: Color,
    val changeLevelAdvanced: Color,
    val changeLevelText: Color,
    val changeLevelDivider: Color,
    val changeLevelDividerOr: Color,
    val changeLevelTakeTestBackground: Color,
    val changeLevelTakeTestTint: Color,
    val changeLevelTakeTestTextLabel: Color,
    val changeLevelTakeTestTextDescription: Color,
    val changeLevelAlertTint: Color,
    val changeLevelAlertText: Color,
    val changeLevelAlertBackground: Color,
    val changeLevelZeroTaskDescription: Color
)
