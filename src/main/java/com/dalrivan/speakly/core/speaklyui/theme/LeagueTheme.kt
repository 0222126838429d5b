/*
 * Describes one league's header styling. shieldDrawable is an Android drawable resource ID rather
 * than a colour.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class LeagueTheme(
    val headerBackground: Color,
    val backButtonBackground: Color,
    val backButtonIcon: Color,
    val titleText: Color,
    val subtitleText: Color,
    val infoIconBackground: Color,
    val infoIconTint: Color,
    val shieldDrawable: Int
)
