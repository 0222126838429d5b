package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

// Theme members the settings and study reminder screens read that the colour classes do not
// hold: each takes the existing colour of the same class that plays that part.

val SettingsColors.description: Color get() = title
val SettingsColors.key: Color get() = secondaryTextColor
val SettingsColors.settingDescription: Color get() = itemText
val SettingsColors.settingsDivider: Color get() = divider
val SettingsColors.cardBackground: Color get() = footerBackground
val SettingsColors.border: Color get() = legalHighlight
val SettingsColors.userSpeechBalloonText: Color get() = textColor
val SettingsColors.settingsButton: Color get() = buttonColor
val SettingsColors.deleteText: Color get() = buttonTextColor
val SettingsColors.settingsDialogTitle: Color get() = title
val SettingsColors.settingsDialogBody: Color get() = itemText
val SettingsColors.settingsDialogDivider: Color get() = divider

val StudyReminderColors.timePickerButtonText: Color get() = continueButtonBackground
val StudyReminderColors.timeTextBackground: Color get() = timeBadgeBackground
