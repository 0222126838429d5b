/*
 * Gson maps a user statistics response onto this class by its snake_case JSON keys. Every field is
 * nullable, so a key missing from the response becomes null instead of a value.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.dalrivan.speakly.core.speaklyremote.dto.ProgressDto as ProgressDTO
import com.google.gson.annotations.SerializedName

/**
 * The progresses list holds core ProgressDto items, which are imported under the alias
 * ProgressDTO.
 */
data class UserStatsDTO(
    @SerializedName("learned_words")
    val learnedWords: Int?,
    @SerializedName("percent_words")
    val percentWords: Int?,
    @SerializedName("total_points")
    val totalPoints: Int?,
    @SerializedName("best_streak")
    val bestStreak: Int?,
    @SerializedName("total_sessions")
    val totalSessions: Int?,
    @SerializedName("active_days")
    val activeDays: Int?,
    @SerializedName("progresses")
    val progresses: List<ProgressDTO>?
)
