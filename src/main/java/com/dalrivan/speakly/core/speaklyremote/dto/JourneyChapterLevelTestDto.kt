/*
 * Gson model of a chapter level test result; either field may arrive null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class JourneyChapterLevelTestDto(
    @SerializedName("stars")
    val stars: Int?,
    @SerializedName("percentage")
    val percentage: Int?
)
