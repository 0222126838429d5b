package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

/**
 * Represents a music recommendation paired with a triggering word.
 *
 * @property id Unique identifier for the record
 * @property artist Name of the music artist
 * @property title Title of the song
 * @property coverUrl URL to the album cover image
 * @property spotifyWebUrl Spotify web URL for the track
 * @property spotifyAppUri Spotify app URI for deep linking
 * @property isUnlocked Whether the recommendation has been unlocked
 * @property triggerWordNumber Word number that triggers this recommendation
 */
data class MusicRecommendation(
    val id: Long,
    val artist: String,
    val title: String,
    val coverUrl: String,
    val spotifyWebUrl: String,
    val spotifyAppUri: String,
    val isUnlocked: Boolean,
    val triggerWordNumber: Int,
) : Serializable {
    /**
     * Inverse of [isUnlocked].
     */
    val isLocked: Boolean = !isUnlocked
}
