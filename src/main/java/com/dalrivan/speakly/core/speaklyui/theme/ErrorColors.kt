package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Error-related UI colors
 */
data class ErrorColors(
    val errorUiBackground: Color,
    val errorIconTint: Color,
    val errorTextGeneral: Color,
    val errorTextEmailField: Color,
    val retryButtonBackground: Color,
    val retryButtonRipple: Color,
    val retryButtonText: Color
)
