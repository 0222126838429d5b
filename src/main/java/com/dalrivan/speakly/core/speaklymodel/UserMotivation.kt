/*
 * Holds a user's daily motivation state: progress against the daily goal, current and best streak,
 * today's streak flags, points, all-time word progress and whether streak recovery is allowed; it
 * is Serializable so it can pass through Java serialization.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * For each field, Gson writes the key given in value and, when reading, also accepts the
 * single-letter alternate, so JSON using either key form parses into this class.
 */
data class UserMotivation(
    @SerializedName(alternate = ["a"], value = "progress") val progress: Int,
    @SerializedName(alternate = ["b"], value = "dailyGoal") val dailyGoal: Int,
    @SerializedName(alternate = ["c"], value = "streak") val streak: Int,
    @SerializedName(alternate = ["d"], value = "streakToday") val streakToday: Boolean,
    @SerializedName(alternate = ["e"], value = "dailyStreakToday") val dailyStreakToday: Boolean,
    @SerializedName(alternate = ["f"], value = "dailyPoints") val dailyPoints: Int,
    @SerializedName(alternate = ["g"], value = "progressWordsAllTime") val progressWordsAllTime: Int,
    @SerializedName(alternate = ["h"], value = "isStudyPointsAchieved") val isStudyPointsAchieved: Boolean,
    @SerializedName(alternate = ["i"], value = "bestStreak") val bestStreak: Int,
    @SerializedName(alternate = ["j"], value = "canRecoverStreak") val canRecoverStreak: Boolean,
) : Serializable
