/*
 * Carries one page of conversations for Gson, keeping pinned entries in their own list apart from
 * the others, plus page numbers and a total.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Both lists share CommunityConversationItemDto, so pinned and regular entries have one shape.
 */
data class CommunityConversationListResponseDto(
    @SerializedName("total") val total: Int?,
    @SerializedName("next_page") val nextPage: Int?,
    @SerializedName("previous_page") val previousPage: Int?,
    @SerializedName("pinned_conversations") val pinnedConversations: List<CommunityConversationItemDto>?,
    @SerializedName("conversations") val conversations: List<CommunityConversationItemDto>?
)
