/*
 * Holds one conversation entry as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null and callers pick their own defaults; last_message nests a CommunityLastMessageDto.
 */
data class CommunityConversationItemDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("profile_id") val profileId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("conversation_avatars") val conversationAvatars: List<String>?,
    @SerializedName("is_pinned") val isPinned: Boolean?,
    @SerializedName("is_muted") val isMuted: Boolean?,
    @SerializedName("last_message") val lastMessage: CommunityLastMessageDto?,
    @SerializedName("status") val status: String?,
    @SerializedName("last_login") val lastLogin: String?,
    @SerializedName("unread_count") val unreadCount: Int?,
    @SerializedName("typing_status") val typingStatus: String?
)
