package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Conversation detail with a page of message history.
 */
data class ConversationDetail(
    val id: Long,
    val partnerName: String?,
    val partnerAvatarUrl: String?,
    val isOnline: Boolean,
    val messages: List<ChatMessage>,
    val hasMoreBefore: Boolean
)
