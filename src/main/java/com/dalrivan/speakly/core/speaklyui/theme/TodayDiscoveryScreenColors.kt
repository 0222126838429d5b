/*
 * Colour set for the daily discovery screen.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * The five accents each pair an icon colour with a bubble colour, numbered 1 to 5. The other
 * fields cover the back button, title, progress, message bubbles, footer button and loader.
 */
data class TodayDiscoveryScreenColors(
    val buttonBackground: Color,
    val accent2Icon: Color,
    val accent2Bubble: Color,
    val accent1Icon: Color,
    val accent1Bubble: Color,
    val accent4Icon: Color,
    val accent4Bubble: Color,
    val accent3Icon: Color,
    val accent3Bubble: Color,
    val accent5Icon: Color,
    val accent5Bubble: Color,
    val backButtonBackground: Color,
    val backButtonIcon: Color,
    val titleText: Color,
    val progressIcon: Color,
    val progressText: Color,
    val bubbleBackground: Color,
    val bubbleText: Color,
    val messageText: Color,
    val footerBackground: Color,
    val buttonText: Color,
    val loadingIndicator: Color,
)
