/*
 * Gson model of one day's progress: the date kept as unparsed text, word and total counts, a
 * daily-streak flag and daily points.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DayProgress(
        @SerializedName("date") val date: String?,
        @SerializedName("words") val words: Int?,
        @SerializedName("total") val total: Int?,
        @SerializedName("daily_streak") val dailyStreak: Boolean?,
        @SerializedName("daily_points") val dailyPoints: Int?
) : Serializable
