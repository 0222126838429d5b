package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

/**
 * Represents a music recommendation that can be locked or unlocked.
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
     * Computed once at construction, and copy() recomputes it; being outside the primary
     * constructor, it is excluded from equals, hashCode and toString.
     */
    val isLocked: Boolean = !isUnlocked
}
