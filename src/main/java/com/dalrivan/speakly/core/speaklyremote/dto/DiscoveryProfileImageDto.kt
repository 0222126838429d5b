/*
 * Gson-mapped JSON for one image of a discovery profile; a key missing from the JSON reads as
 * null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class DiscoveryProfileImageDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("link") val link: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("is_avatar") val isAvatar: Boolean?,
)
