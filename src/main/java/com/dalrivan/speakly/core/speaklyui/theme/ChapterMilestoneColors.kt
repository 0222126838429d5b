/*
 * Holds sixteen Compose colors as one immutable data class; structural equality compares them
 * field by field, and copy changes single entries while keeping the rest.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class ChapterMilestoneColors(
    val background: Color,
    val closeIconBackground: Color,
    val closeIconCross: Color,
    val wordsCountText: Color,
    val headerBadgeBackground: Color,
    val headerBadgeIcon: Color,
    val headerText: Color,
    val congratulationText: Color,
    val divider: Color,
    val dividerIcon: Color,
    val adviceText: Color,
    val primaryButtonBackground: Color,
    val primaryButtonText: Color,
    val secondaryButtonBackground: Color,
    val secondaryButtonText: Color,
    val secondaryButtonIcon: Color,
)
