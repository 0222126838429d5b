/*
 * Holds the colours for the splash screen, the landing screen and its button, and the achievement
 * background in one value.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class LaunchColors(
    val splashScreenBackground: Color,
    val landingBackground: Color,
    val landingText: Color,
    val landingChooseInterfaceLanguageButton: Color,
    val achievementBackground: Color,
)
