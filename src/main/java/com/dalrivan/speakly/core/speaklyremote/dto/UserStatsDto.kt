/*
 * Holds learning statistics as nullable integers and a nullable list of ProgressDto entries read
 * from the progresses JSON array, each bound by Gson to its snake_case key.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class UserStatsDto(
    @SerializedName("learned_words") val learnedWords: Int?,
    @SerializedName("percent_words") val percentWords: Int?,
    @SerializedName("total_points") val totalPoints: Int?,
    @SerializedName("best_streak") val bestStreak: Int?,
    @SerializedName("total_sessions") val totalSessions: Int?,
    @SerializedName("active_days") val activeDays: Int?,
    @SerializedName("progresses") val progresses: List<ProgressDto>?
)
