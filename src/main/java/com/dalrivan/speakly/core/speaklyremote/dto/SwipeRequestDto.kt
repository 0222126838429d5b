/*
 * Request body carrying one profile id under the JSON key profile_id.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class SwipeRequestDto(
    @SerializedName("profile_id")
    val profileId: Long,
)
