package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of received invites; next is the address of the following page, null on the last.
 */
data class CommunityLikesPaginationDto(
    @SerializedName("count") val count: Int?,
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<DiscoveryProfileDto>?,
)
