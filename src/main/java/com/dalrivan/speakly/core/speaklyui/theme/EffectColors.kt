package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Shimmer and ripple effect colors
 */
data class EffectColors(
    val shimmer: Color,
    val shimmerHighlight: Color,
    val shimmerHighlightLight: Color,
    val alternativeRipple: Color
)
