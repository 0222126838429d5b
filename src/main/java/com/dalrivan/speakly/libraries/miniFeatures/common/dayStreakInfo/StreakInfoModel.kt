/*
 * Display-ready streak values, where bestStreak is already text and numberOfStreakRecoveries
 * copies restAttemptsCount.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

data class StreakInfoModel(
    val streak: Int,
    val bestStreak: String,
    val lastLostStreak: Int,
    val numberOfStreakRecoveries: Int,
    val hasLostStreak: Boolean,
    val canRecoverStreak: Boolean,
    val isFreeUser: Boolean,
    val daysToRecoveryRefresh: Int
)
