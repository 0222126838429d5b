/*
 * Holds the summary screen's finish button flags, points, daily goal and streak values, and which
 * dialog is showing.
 */
package com.dalrivan.speakly.feature.livesituation

data class LsSummaryState(
    val isFinishEnabled: Boolean,
    val isFinishLoading: Boolean,
    val pointsEarned: Int = 0,
    val isDailyGoalReached: Boolean = false,
    val streakDays: Int = 0,
    val showFinishDialog: Boolean,
    val showDailyGoalDialog: Boolean,
)
