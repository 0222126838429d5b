/*
 * Maps one chat message from JSON through Gson: a sent-by-me flag, text, type, an optional file
 * link, edit and deletion flags, and a nested replied-to message.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit replyToMessage, the only field with a default; durationSec and createdAt
 * stay as unparsed strings.
 */
data class MessagingMessageDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("sent_by_me") val sentByMe: Boolean?,
    @SerializedName("text") val text: String?,
    @SerializedName("message_type") val messageType: String?,
    @SerializedName("file_url") val fileUrl: String?,
    @SerializedName("duration_sec") val durationSec: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("is_deleted") val isDeleted: Boolean?,
    @SerializedName("is_edited") val isEdited: Boolean?,
    @SerializedName("reply_to_message") val replyToMessage: ReplyToMessageDto? = null
)
