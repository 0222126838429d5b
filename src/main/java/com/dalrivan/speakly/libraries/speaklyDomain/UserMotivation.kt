/*
 * Serializable motivation summary mapped by Gson: daily progress against a goal, streak state,
 * points and an all-time word count.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserMotivation(
    @SerializedName(value = "progress", alternate = ["a"])
    val progress: Int,
    @SerializedName(value = "dailyGoal", alternate = ["b"])
    val dailyGoal: Int,
    @SerializedName(value = "streak", alternate = ["c"])
    val streak: Int,
    @SerializedName(value = "streakToday", alternate = ["d"])
    val streakToday: Boolean,
    @SerializedName(value = "dailyStreakToday", alternate = ["e"])
    val dailyStreakToday: Boolean,
    @SerializedName(value = "dailyPoints", alternate = ["f"])
    val dailyPoints: Int,
    @SerializedName(value = "progressWordsAllTime", alternate = ["g"])
    val progressWordsAllTime: Int,
    @SerializedName(value = "isStudyPointsAchieved", alternate = ["h"])
    val isStudyPointsAchieved: Boolean,
    @SerializedName(value = "bestStreak", alternate = ["i"])
    val bestStreak: Int,
    @SerializedName(value = "canRecoverStreak", alternate = ["j"])
    val canRecoverStreak: Boolean
) : Serializable
