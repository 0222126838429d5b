/*
 * Holds user stats ready for display: points, a slashed form of points and the streak as
 * preformatted strings, plus one goal-met flag per weekday, each false unless set.
 */
package com.dalrivan.speakly.feature.studyarea.model

data class UserData(
    val points: String,
    val pointsSlashed: String,
    val streak: String,
    val isMondayGoalMet: Boolean = false,
    val isTuesdayGoalMet: Boolean = false,
    val isWednesdayGoalMet: Boolean = false,
    val isThursdayGoalMet: Boolean = false,
    val isFridayGoalMet: Boolean = false,
    val isSaturdayGoalMet: Boolean = false,
    val isSundayGoalMet: Boolean = false
)
