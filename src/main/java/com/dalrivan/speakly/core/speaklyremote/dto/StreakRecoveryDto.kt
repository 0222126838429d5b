/*
 * Carries the streak recovery figures Gson reads from JSON keys; every count is nullable, so an
 * absent key leaves null rather than zero.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class StreakRecoveryDto(
        @SerializedName("last_lost_streak")
        val lastLostStreak: Int?,
        @SerializedName("rest_attempts_count")
        val restAttemptsCount: Int?,
        @SerializedName("rest_days_count")
        val restDaysCount: Int?,
        @SerializedName("best_streak")
        val bestStreak: Int?
)
