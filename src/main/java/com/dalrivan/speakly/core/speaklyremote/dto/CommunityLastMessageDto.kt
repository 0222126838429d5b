package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * The newest message of a conversation as the list shows it; audioDuration (seconds) is set for a
 * voice message.
 */
data class CommunityLastMessageDto(
    @SerializedName("text") val text: String?,
    @SerializedName("audio_duration") val audioDuration: Double?,
    @SerializedName("sent_at") val sentAt: String?,
    @SerializedName("sent_by_me") val sentByMe: Boolean?,
    @SerializedName("status") val status: String?,
    @SerializedName("is_edited") val isEdited: Boolean?,
    @SerializedName("is_deleted") val isDeleted: Boolean?,
    @SerializedName("type") val type: String?,
)
