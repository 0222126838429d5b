/*
 * Requests the next page of conversations when the loading-more flag is raised, unless a page is
 * already loading, no more pages exist or the list is empty.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun loadMoreWhenRequested(
    viewModel: CommunityChatsViewModel,
    isLoadingMoreState: State<Boolean>,
) {
    if (isLoadingMoreState.value) {
        val state = viewModel.messagesState.value as? CommunityMessagesState.Content ?: return
        if (state.isLoadingMore || !state.hasMore) return
        // The last chat's id is the cursor for the next page; an empty list means no request.
        val lastConversation = state.conversations.lastOrNull() ?: return
        val beforeId = lastConversation.id
        viewModel.isLoadingChats = true
        // Marking the state as loading more before launching makes a second call return early at
        // the check above.
        viewModel.mutableMessagesState.value = state.copy(isLoadingMore = true)
        viewModel.inboxChannel.onLoadMore(beforeId)
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = viewModel.viewModelScope.launch {
            viewModel.loadMoreConversations(this)
        }
    }
}
