package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * General UI colors
 */
data class GeneralColors(
    val defaultBackground: Color,
    val commonBackground: Color,
    val commonErrorText: Color,
    val commonErrorBackground: Color,
    val dialogScrim: Color,
    val dialogScrimObscure: Color,
    val dialogTitle: Color,
    val dialogTitle2: Color,
    val dialogMessage: Color,
    val dialogNegativeButton: Color,
    val dialogNegativeButton2: Color,
    val dialogPositiveButton: Color,
    val progressIndicatorBackground: Color,
    val progressIndicatorForeground: Color,
    val progressIndicatorFull: Color,
    val circleProgressIndicator: Color,
    val ddMenuText: Color,
    val continueButtonBackground: Color,
    val continueButtonText: Color,
    val dialog: DialogColors
)
