/*
 * Holds one song recommendation as Gson maps it from JSON, with the trigger key landing in
 * triggerWordNumber; each field is nullable, and Serializable lets instances pass through Java
 * serialization.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicRecommendationDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("artist")
    val artist: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("spotify_url")
    val spotifyUrl: String?,
    @SerializedName("trigger")
    val triggerWordNumber: Int?,
    @SerializedName("is_unlocked")
    val isUnlocked: Boolean?
) : Serializable
