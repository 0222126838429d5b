/*
 * Builds four fixed InAppMessageColors presets. Each preset keeps the default subtitle and
 * close-icon tints, and only the accent preset overrides the icon tint.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

object InAppMessagesColors {
    /**
     * The default and tertiary presets share the inAppTitleText title colour and differ only in
     * their background and icon background.
     */
    val defaultMessageColors = InAppMessageColors(
        backgroundColor = defaultMessageBackground,
        iconBackgroundColor = defaultMessageIconBackground,
        titleColor = inAppTitleText
    )
    val secondaryMessageColors = InAppMessageColors(
        backgroundColor = secondaryMessageBackground,
        iconBackgroundColor = secondaryMessageIconBackground,
        titleColor = secondaryMessageTitle
    )
    val tertiaryMessageColors = InAppMessageColors(
        backgroundColor = tertiaryMessageBackground,
        iconBackgroundColor = tertiaryMessageIconBackground,
        titleColor = inAppTitleText
    )
    /**
     * The accent preset uses a plain white background and reuses goldAccent, the same colour as
     * the gold league's accent, behind its icon.
     */
    val accentMessageColors = InAppMessageColors(
        backgroundColor = Color.White,
        iconBackgroundColor = goldAccent,
        iconTintColor = Color(0xFFFFA434),
        titleColor = accentMessageTitle
    )
}
