/*
 * Sixteen Compose colors in one immutable data class; no field has a default, so each constructor
 * call must supply every one of them.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class DailyGoalDialogColors(
    val title: Color,
    val subtitle: Color,
    val pointsBackground: Color,
    val pointsText: Color,
    val pointsIconBackground: Color,
    val pointsIconText: Color,
    val pointsOrStreakTitle: Color,
    val infoIconTint: Color,
    val streakIconBackground: Color,
    val streakIconText: Color,
    val divider: Color,
    val weekTitle: Color,
    val fireIconDisabledTint: Color,
    val weekDayLetter: Color,
    val continueButtonBackground: Color,
    val continueButtonText: Color,
)
