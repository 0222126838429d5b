/*
 * Groups the colours a grammar screen reads into one value, one field per role. A theme can then
 * pass the whole set around as a single object instead of thirteen separate colours.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class GrammarColors(
    val background: Color,
    val titleText: Color,
    val itemText: Color,
    val topicDetailTitle: Color,
    val divider: Color,
    val loadingIndicator: Color,
    val emptyBackground: Color,
    val emptyTitle: Color,
    val emptyDescription: Color,
    val firstIconBackground: Color,
    val middleIconBackground: Color,
    val lastIconBackground: Color,
    val backArrowTint: Color,
)
