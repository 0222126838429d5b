/*
 * Rows of the chat list: day and unread separators, wrapped ChatMessage values, and a
 * partner-not-found error row.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

sealed interface ChatListItem {
    data class DaySeparator(val dayStartMs: Long) : ChatListItem
    data class UnreadSeparator(val count: Int) : ChatListItem
    data class MessageItem(val message: ChatMessage) : ChatListItem
    data object PartnerNotFoundError : ChatListItem
}
