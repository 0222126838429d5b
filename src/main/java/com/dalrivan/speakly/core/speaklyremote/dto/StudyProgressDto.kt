/*
 * Gson-mapped study-progress payload with a nested motivation block. JSON keys come from the
 * SerializedName annotations, and both classes are Serializable so the whole object graph can be
 * written with Java serialization.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON stays null and callers must supply
 * their own defaults.
 */
data class StudyProgressDto(
    @SerializedName("progress_bar") val progressBar: Int?,
    @SerializedName("percent_words") val percentWords: Int?,
    @SerializedName("percent_daily_situations_index") val percentDailySituationsIndex: Int?,
    @SerializedName("user_motivation") val userMotivation: UserMotivationDto?,
    @SerializedName("is_review_mode_available") val isReviewModeAvailable: Boolean?,
) : Serializable {

    /**
     * This class must stay Serializable too, because serializing the outer object also writes this
     * field.
     */
    data class UserMotivationDto(
        @SerializedName("streak") val streak: Int?,
        @SerializedName("daily_goal") val dailyGoal: Int?,
        @SerializedName("progress") val progress: Int?,
        @SerializedName("streak_today") val streakToday: Boolean?,
        @SerializedName("daily_streak_today") val dailyStreakToday: Boolean?,
        @SerializedName("daily_points") val dailyPoints: Int?,
        @SerializedName("is_study_points_achieved") val isStudyPointsAchieved: Boolean?,
        @SerializedName("best_streak") val bestStreak: Int?,
        @SerializedName("can_recover_streak") val canRecoverStreak: Boolean?,
    ) : Serializable
}
