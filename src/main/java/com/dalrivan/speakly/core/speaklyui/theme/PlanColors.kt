/*
 * Pairs background and text colors for a plan status, in normal and active states.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class PlanColors(
    val planStatusBackground: Color,
    val planStatusText: Color,
    val planStatusActiveBackground: Color,
    val planStatusActiveText: Color,
)
