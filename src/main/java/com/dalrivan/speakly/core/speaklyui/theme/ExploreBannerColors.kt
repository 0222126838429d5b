/*
 * Colors for one explore banner; ExploreColors keeps four, one per premium banner.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class ExploreBannerColors(
    val background: Color,
    val border: Color,
    val tileBackground: Color,
    val tileBlob: Color
)
