/*
 * Streak state with the best streak already as text, plus recovery availability flags.
 */
package com.dalrivan.speakly.core.speaklymodel

data class StreakInfoModel(
    val streak: Int,
    val bestStreak: String,
    val lastLostStreak: Int,
    val numberOfStreakRecoveries: Int,
    val hasLostStreak: Boolean,
    val canRecoverStreak: Boolean,
    val isFreeUser: Boolean,
    val daysToRecoveryRefresh: Int,
)
