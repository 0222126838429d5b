package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

/**
 * WRAPPER FOR STREAK RECOVERY DATA
 */
data class StreakRecoveryDTO(
    @SerializedName("last_lost_streak")
    val lastLostStreak: Int?,
    @SerializedName("rest_attempts_count")
    val restAttemptsCount: Int?,
    @SerializedName("rest_days_count")
    val restDaysCount: Int?,
    @SerializedName("best_streak")
    val bestStreak: Int?
)
