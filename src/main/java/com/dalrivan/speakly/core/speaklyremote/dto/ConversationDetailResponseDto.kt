/*
 * Gson-mapped response for one conversation: its identity, avatars and status, plus one page of
 * its messages with paging markers.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * total, nextPage and previousPage come straight from the JSON, and no paging logic runs here.
 */
data class ConversationDetailResponseDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("profile_id") val profileId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("conversation_avatars") val conversationAvatars: List<String>?,
    @SerializedName("status") val status: String?,
    @SerializedName("total") val total: Int?,
    @SerializedName("next_page") val nextPage: Int?,
    @SerializedName("previous_page") val previousPage: Int?,
    @SerializedName("messages") val messages: List<ConversationMessageDto>?
)
