/*
 * Holds the colour set for one in-app message style. Callers must give only the background, icon
 * background and title colours.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class InAppMessageColors(
    val backgroundColor: Color,
    val iconBackgroundColor: Color,
    val iconTintColor: Color = inAppIconTint,
    val titleColor: Color,
    val subtitleColor: Color = inAppSubtitle,
    val closeIconTintColor: Color = inAppTitleText
)
