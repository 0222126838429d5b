/*
 * Groups the colors for the music screens into one immutable value, with every color required at
 * construction and compared by value.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class MusicColors(
    val background: Color,
    val primaryText: Color,
    val secondaryText: Color,
    val coverPlaceholder: Color,
    val infoBoxBackground: Color,
    val divider: Color,
    val loadingIndicator: Color,
    val unlockIconBackground: Color,
)
