/*
 * Groups the last lost streak, best streak and rest attempt and day counts.
 */
package com.dalrivan.speakly.core.speaklymodel

data class StreakRecovery(
    val lastLostStreak: Int,
    val restAttemptsCount: Int,
    val restDaysCount: Int,
    val bestStreak: Int,
)
