/*
 * Maps a list of DiscoveryProfileDto users and an invites_left count; both may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class DiscoveryFeedResponseDto(
    @SerializedName("users") val users: List<DiscoveryProfileDto>?,
    @SerializedName("invites_left") val invitesLeft: Int?
)
