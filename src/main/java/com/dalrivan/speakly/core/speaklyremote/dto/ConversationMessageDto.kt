/*
 * Holds one chat message as Gson reads it from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, since Gson leaves absent keys null. The replyToMessage default only
 * applies when this class is built from Kotlin code, so Gson may still leave it null when the key
 * is missing.
 */
data class ConversationMessageDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("sent_at")
    val sentAt: String?,
    @SerializedName("sent_by_me")
    val sentByMe: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("audio_duration")
    val audioDuration: Double?,
    @SerializedName("file_url")
    val fileUrl: String?,
    @SerializedName("is_edited")
    val isEdited: Boolean?,
    @SerializedName("is_deleted")
    val isDeleted: Boolean?,
    @SerializedName("corrected_message_id")
    val correctedMessageId: Long?,
    @SerializedName("original_text")
    val originalText: String?,
    @SerializedName("explanation")
    val explanation: String?,
    @SerializedName("reply_to_message")
    val replyToMessage: ReplyToMessageDto? = null
)
