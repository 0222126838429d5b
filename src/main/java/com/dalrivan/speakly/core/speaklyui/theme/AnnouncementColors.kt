/*
 * Gathers the Compose colors for an announcement UI into one immutable data class, so two
 * instances compare field by field and copy can change single entries without rebuilding the rest.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class AnnouncementColors(
    val scrim: Color,
    val modalBackground: Color,
    val fullPageBackground: Color,
    val title: Color,
    val text: Color,
    val primaryButtonBackground: Color,
    val primaryButtonText: Color,
    val secondaryButtonBorder: Color,
    val secondaryButtonText: Color,
    val textButtonText: Color,
    val closeFaintBackground: Color,
    val onDarkTitle: Color,
    val onDarkText: Color,
    val onDarkTextButtonText: Color,
    val onDarkSecondaryBorder: Color,
    val onDarkCloseFaintBackground: Color,
    val offers: AnnouncementOfferColors,
)
