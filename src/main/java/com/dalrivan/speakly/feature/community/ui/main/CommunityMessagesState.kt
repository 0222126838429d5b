/*
 * A value of this sealed type is exactly one of three cases: Loading, Empty, or Content.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation

sealed interface CommunityMessagesState {
    data object Loading : CommunityMessagesState
    data object Empty : CommunityMessagesState
    /**
     * Conversations stay in the state while hasMore and isLoadingMore report further pages.
     */
    data class Content(
        val conversations: List<CommunityConversation>,
        val hasMore: Boolean,
        val isLoadingMore: Boolean
    ) : CommunityMessagesState
}
