package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body whose profileId is non-nullable, so a value must always be given.
 */
data class ConversationStartRequestDto(
    @SerializedName("profile_id")
    val profileId: Long
)
