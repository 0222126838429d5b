/*
 * Immutable conversation entry; profileId, avatarUrl, lastLoginMs and lastMessage are nullable, so
 * callers must handle their absence.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityConversation(
    val id: Long,
    val profileId: Long?,
    val name: String,
    val avatarUrl: String?,
    val isOnline: Boolean,
    val lastLoginMs: Long?,
    val isPinned: Boolean,
    val unreadCount: Int,
    val lastMessage: CommunityLastMessage?
)
