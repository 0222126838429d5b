/*
 * Gson mapping for the message that a reply refers to.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so an absent JSON key yields null; durationSec stays a String.
 */
data class ReplyToMessageDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("message_type") val messageType: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("duration_sec") val durationSec: String?,
    @SerializedName("sender_id") val senderId: String?,
)
