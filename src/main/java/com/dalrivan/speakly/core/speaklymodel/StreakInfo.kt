/*
 * Holds the current, best and last lost streak plus rest counts.
 */
package com.dalrivan.speakly.core.speaklymodel

data class StreakInfo(
    val streak: Int,
    val lastLostStreak: Int,
    val restAttemptsCount: Int,
    val restDaysCount: Int,
    val bestStreak: Int,
    val isStreakLost: Boolean,
)
