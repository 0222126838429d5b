/*
 * Describes one image by id with its new position and avatar flag, using snake_case JSON keys.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ProfileImageUpdateDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("position")
    val position: Int,
    @SerializedName("is_avatar")
    val isAvatar: Boolean,
)
