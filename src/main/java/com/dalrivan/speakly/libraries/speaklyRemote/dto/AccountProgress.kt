/*
 * Gson-mapped snapshot of a learner's progress: daily goal, words learned today and in total,
 * streaks, points, whether a streak can be recovered, counts until the next listening exercise and
 * live situation, and a per-day progress list.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches on the SerializedName keys rather than the property names, so properties can be
 * renamed but changing a key breaks the mapping. Every field is nullable, so an absent key yields
 * null rather than zero or false.
 */
data class AccountProgress(
        @SerializedName("goal_words")
        val dailyGoal: Int?,
        @SerializedName("learned_today")
        val learnedWordsToday: Int?,
        @SerializedName("learned_total")
        val learnedWordsTotal: Int?,
        @SerializedName("learned_percentage")
        val learnedWordsPercentage: Int?,
        @SerializedName("streaks_row")
        val streakRow: Int?,
        @SerializedName("next_listening_exercise_in")
        val nextListeningExerciseIn: Int?,
        @SerializedName("next_live_situation_in")
        val nextLiveSituationIn: Int?,
        @SerializedName("daily_progress")
        val dailyProgress: List<DayProgress>?,
        @SerializedName("daily_points")
        val dailyPoints: Int?,
        @SerializedName("best_streak")
        val bestStreak: Int?,
        @SerializedName("can_recover_streak")
        val canRecoverStreak: Boolean?
): Serializable
