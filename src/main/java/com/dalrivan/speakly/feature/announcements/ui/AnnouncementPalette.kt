/*
 * Groups the colours for announcement titles, text, buttons, close button, backgrounds and scrim,
 * plus an onDark flag; AnnouncementModal uses modalBackground as its fallback background.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.ui.graphics.Color

data class AnnouncementPalette(
    val onDark: Boolean,
    val title: Color,
    val text: Color,
    val primaryBackground: Color,
    val primaryText: Color,
    val secondaryBorder: Color,
    val secondaryText: Color,
    val textButton: Color,
    val closeFaintBackground: Color,
    val modalBackground: Color,
    val fullPageBackground: Color,
    val scrim: Color
)
