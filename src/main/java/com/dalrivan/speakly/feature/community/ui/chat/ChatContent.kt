/*
 * Chat list state: loading, error, starters, or message rows with flags for earlier history and
 * ongoing paging.
 */
package com.dalrivan.speakly.feature.community.ui.chat

sealed interface ChatContent {
    data object Loading : ChatContent
    data object Error : ChatContent
    data object Starters : ChatContent
    data class Messages(
        val items: List<ChatListItem>,
        val hasMoreBefore: Boolean,
        val isLoadingMore: Boolean,
    ) : ChatContent
}
