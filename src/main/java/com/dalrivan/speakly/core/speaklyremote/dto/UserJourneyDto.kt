/*
 * Carries a user's learning progress as Gson reads it: word goal, words learned today and in
 * total, streaks, points, words left before the next listening exercise or live situation, and a
 * per-day breakdown in the nested list.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserJourneyDto(
    @SerializedName("goal_words")
    val goal: Int?,
    @SerializedName("learned_today")
    val today: Int?,
    @SerializedName("learned_total")
    val total: Int?,
    @SerializedName("learned_percentage")
    val percentage: Int?,
    @SerializedName("streaks_row")
    val streaks: Int?,
    @SerializedName("next_listening_exercise_in")
    val wordsToNextLE: Int?,
    @SerializedName("next_live_situation_in")
    val wordsToNextLS: Int?,
    @SerializedName("daily_progress")
    val dailyProgress: List<DayProgressDto>?,
    @SerializedName("daily_points")
    val dailyPoints: Int?,
    @SerializedName("best_streak")
    val bestStreak: Int?,
    @SerializedName("can_recover_streak")
    val canRecoverStreak: Boolean?,
): Serializable {

    /**
     * One entry of daily_progress, with the date kept as the raw JSON string.
     */
    data class DayProgressDto(
        @SerializedName("date")
        val date: String?,
        @SerializedName("words")
        val words: Int?,
        @SerializedName("total")
        val total: Int?,
        @SerializedName("daily_streak")
        val dailyStreak: Boolean?,
        @SerializedName("daily_points")
        val dailyPoints: Int?
    ): Serializable
}
