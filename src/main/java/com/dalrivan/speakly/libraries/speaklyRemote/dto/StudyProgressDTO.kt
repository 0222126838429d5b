/*
 * Models the study progress response that Gson fills from JSON: top-level percentages and a review
 * flag, plus a nested motivation object with streak, goal and daily point data, all keyed by the
 * constants in Study.kt.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON stays null instead of failing;
 * Serializable covers the nested class too.
 */
data class StudyProgressDTO(
    @SerializedName(F_PROGRESS_BAR)
    val progressBar: Int?,
    @SerializedName(F_PERCENT_WORDS)
    val percentWords: Int?,
    @SerializedName(F_PERCENT_DAILY_SITUATIONS_INDEX)
    val percentDailySituationsIndex: Int?,
    @SerializedName(F_USER_MOTIVATION)
    val userMotivation: UserMotivationDTO?,
    @SerializedName(F_IS_REVIEW_MODE_AVAILABLE)
    val isReviewModeAvailable: Boolean?
) : Serializable {

    /**
     * WRAPPER FOR USER MOTIVATION DATA
     */
    data class UserMotivationDTO(
        @SerializedName(F_STREAK)
        val streak: Int?,
        @SerializedName(F_DAILY_GOAL)
        val dailyGoal: Int?,
        @SerializedName(F_PROGRESS)
        val progress: Int?,
        @SerializedName(F_STREAK_TODAY)
        val streakToday: Boolean?,
        @SerializedName(F_DAILY_STREAK_TODAY)
        val dailyStreakToday: Boolean?,
        @SerializedName(F_DAILY_POINTS)
        val dailyPoints: Int?,
        @SerializedName(F_IS_STUDY_POINTS_ACHIEVED)
        val isStudyPointsAchieved: Boolean?,
        @SerializedName(F_BEST_STREAK)
        val bestStreak: Int?,
        @SerializedName(F_CAN_RECOVER_STREAK)
        val canRecoverStreak: Boolean?
    ) : Serializable
}
