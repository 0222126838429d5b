/*
 * Wraps a song list and an error code from one response; either is null when its key is absent.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicRecommendationsDto(
    @SerializedName("songs")
    val songs: List<MusicRecommendationDto>?,
    @SerializedName("error_code")
    val error: String?
) : Serializable
