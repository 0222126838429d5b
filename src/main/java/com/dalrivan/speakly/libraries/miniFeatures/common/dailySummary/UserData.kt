/*
 * Holds the daily summary ready for display: the points and streak as text, plus one goal-met flag
 * per weekday. These default to zeros and false until the view model fills them in.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary

data class UserData(
    val points: String = "0",
    val pointsSlashed: String = "0/0",
    val streak: String = "0",
    val isMondayGoalMet: Boolean = false,
    val isTuesdayGoalMet: Boolean = false,
    val isWednesdayGoalMet: Boolean = false,
    val isThursdayGoalMet: Boolean = false,
    val isFridayGoalMet: Boolean = false,
    val isSaturdayGoalMet: Boolean = false,
    val isSundayGoalMet: Boolean = false
)
