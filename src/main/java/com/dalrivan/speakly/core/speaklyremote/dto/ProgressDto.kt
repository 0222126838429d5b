/*
 * Holds one day of progress, with date and week_day as strings, a daily_streak flag and a
 * daily_points count, all nullable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ProgressDto(
    @SerializedName("date")
    val date: String?,
    @SerializedName("week_day")
    val weekDay: String?,
    @SerializedName("daily_streak")
    val dailyStreak: Boolean?,
    @SerializedName("daily_points")
    val dailyPoints: Int?,
)
