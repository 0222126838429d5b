/*
 * Gson model of the process response, holding one nullable flag read through its getter.
 */
package com.dalrivan.speakly.features.music.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProcessMusicDTO(@SerializedName("is_points_achieved") private var isPointsAchieved: Boolean?) : Serializable{
    fun getIsPointsAchieved() = isPointsAchieved
}
