/*
 * Holds the nullable is_points_achieved flag, and implements Serializable so instances can be
 * Java-serialized.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProcessMusicDto (
    @SerializedName("is_points_achieved")
    val isPointsAchieved: Boolean?,
) : Serializable
