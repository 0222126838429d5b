/*
 * Error card colors: error text plus button background and text.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class ErrorCardColors(
    val errorText: Color,
    val buttonBackground: Color,
    val buttonText: Color
)
