/*
 * Holds the My Results screen's figures, already formatted as strings, together with seven- and
 * fourteen-day chart points, the streak dates and flags for the fourteen-day view and guest users.
 */
package com.dalrivan.speakly.feature.myresults.model

import java.util.Calendar

data class MyResultsUiModel(
    val userName: String,
    val learnedWords: String,
    val percentWords: String,
    val activeDays: String,
    val totalSessions: String,
    val totalPoints: String,
    val bestStreak: String,
    val sevenDaysPoints: List<PointUiModel>,
    val fourteenDaysPoints: List<PointUiModel>,
    val shouldShowFourteenDays: Boolean,
    val streakDays: List<Calendar>,
    val isGuest: Boolean
) {

    companion object
}
