/*
 * Colour set for the streak screens.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Covers background, text, cards, icons, the recover and paywall buttons, and the recoveries
 * count.
 */
data class StreakColors(
    val background: Color,
    val text: Color,
    val label: Color,
    val body: Color,
    val surface: Color,
    val recoverButton: Color,
    val infoBackground: Color,
    val infoTint: Color,
    val title: Color,
    val secondary: Color,
    val divider: Color,
    val recoveries: Color,
    val buttonBackground: Color,
    val buttonText: Color,
    val paywallText: Color,
    val cardBackground: Color,
    val border: Color,
    val iconBackground: Color,
    val iconBorder: Color,
    val iconAccent: Color,
    val iconTint: Color,
    val cardTitle: Color,
    val subtitle: Color,
)
