package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Reply carrying both conversation_id and id, each nullable, so callers must handle either being
 * absent.
 */
data class ConversationStartResponseDto(
    @SerializedName("conversation_id")
    val conversationId: Long?,
    @SerializedName("id")
    val id: Long?
)
