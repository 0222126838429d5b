/*
 * Gson model of the recommendations response: a song list plus an error code, each song carrying
 * id, flang id, trigger count, links, artist, title and unlock flag. Every field is nullable
 * because Gson fills fields reflectively and leaves absent keys null, so callers reading the
 * getters must handle null.
 */
package com.dalrivan.speakly.features.music.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicRecommendationsDTO(
    @SerializedName("songs") private var songs: List<SongDTO>?,
    @SerializedName("error_code") private var error: String?
) : Serializable {

    fun getSongs() = songs

    /**
     * The nested class is Serializable too, so the whole DTO can be serialized.
     */
    data class SongDTO(
        @SerializedName("id") private var id: Long?,
        @SerializedName("flang_id") private var flangId: Long?,
        @SerializedName("trigger") private var triggerWordNumber: Int?,
        @SerializedName("spotify_url") private var spotifyUrl: String?,
        @SerializedName("cover_url") private var coverUrl: String?,
        @SerializedName("artist") private var artist: String?,
        @SerializedName("title") private var title: String?,
        @SerializedName("is_unlocked") private var isUnlocked: Boolean?
    ) : Serializable {

        fun getArtist() = artist

        fun getCoverUrl() = coverUrl

        fun getId() = id

        fun getSpotifyUrl() = spotifyUrl

        fun getTitle() = title

        fun getTriggerWordNumber() = triggerWordNumber

        fun getIsUnlocked() = isUnlocked

    }
}
