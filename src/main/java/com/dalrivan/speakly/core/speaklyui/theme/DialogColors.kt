/*
 * Holds dialog title, message and button colors, nested in GeneralColors.dialog.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class DialogColors(
    val title: Color,
    val message: Color,
    val button: Color
)
