/*
 * Gson wrapper for the exercise list response, whose items sit under "list".
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * A missing "list" key gives null, not an empty list.
 */
data class ListeningExercisesDto(
    @SerializedName("list") val list: List<ListeningExerciseDto>?,
)
