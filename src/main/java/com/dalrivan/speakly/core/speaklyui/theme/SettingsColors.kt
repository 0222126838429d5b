/*
 * Colour set for the settings screens.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Several fields look alike, for example background and backgroundColor, or text and textColor.
 * They are independent values, so changing one does not change the other. The settings extensions
 * also alias some of these fields.
 */
data class SettingsColors(
    val selectedTimezoneText: Color,
    val timezoneText: Color,
    val selectedTimezoneIcon: Color,
    val background: Color,
    val legalHighlight: Color,
    val legalButtonBackground: Color,
    val legalButtonText: Color,
    val legalText: Color,
    val title: Color,
    val divider: Color,
    val footerBackground: Color,
    val versionText: Color,
    val itemIcon: Color,
    val itemText: Color,
    val backgroundColor: Color,
    val deletedTextColor: Color,
    val textColor: Color,
    val secondaryTextColor: Color,
    val buttonColor: Color,
    val buttonTextColor: Color,
    val surface: Color,
    val primaryButton: Color,
    val text: Color,
    val logout: Color,
    val switchTrack: Color,
    val descriptionColor: Color,
)
