/*
 * Groups an icon resource reference with two Compose colors for one cultural topic.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import androidx.compose.ui.graphics.Color

data class CulturalTopicVisuals(
    val iconRes: Int,
    val iconBg: Color,
    val bubbleBg: Color
)
