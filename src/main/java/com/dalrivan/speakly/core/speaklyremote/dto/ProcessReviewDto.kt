/*
 * Holds the nullable is_points_achieved flag, like ProcessMusicDto but without Serializable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ProcessReviewDto (
    @SerializedName("is_points_achieved")
    val isPointsAchieved: Boolean?,
)
