/*
 * Ten Compose colors in one immutable data class; most carry a changeDailyGoal prefix, and two
 * premium label colors come last.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class DailyGoalColors(
    val changeDailyGoalTitle: Color,
    val changeDailyGoalDoneButtonBackground: Color,
    val changeDailyGoalDoneButtonText: Color,
    val changeDailyGoalDescriptionText: Color,
    val changeDailyGoalStroke: Color,
    val changeDailyGoalStrokeSelected: Color,
    val changeDailyGoalText: Color,
    val changeDailyGoalEndText: Color,
    val premiumLabelBackground: Color,
    val premiumLabelText: Color,
)
