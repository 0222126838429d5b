package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * DailyXP payload.
 */
data class DailyXpDto(
    @SerializedName("date") val date: String?,
    @SerializedName("daily_points") val dailyPoints: Int?
)
