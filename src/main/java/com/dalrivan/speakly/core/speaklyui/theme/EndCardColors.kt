/*
 * End-card colors: gradient start and end, bubble icon tint, text, and button colors.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class EndCardColors(
    val gradientStart: Color,
    val gradientEnd: Color,
    val icBubbleTint: Color,
    val text: Color,
    val buttonBackground: Color,
    val buttonText: Color
)
