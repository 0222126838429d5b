/*
 * Holds a user's start position, current position and points, read from snake_case JSON keys; any
 * missing key leaves its field null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class LeaguePositionDetailsDto(
    @SerializedName("start_position") val startPosition: Int? = null,
    @SerializedName("current_position") val currentPosition: Int? = null,
    @SerializedName("points") val points: Int? = null
)
