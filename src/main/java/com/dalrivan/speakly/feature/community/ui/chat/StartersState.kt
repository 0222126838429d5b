/*
 * Models a fetch of conversation starters as loading, failed, or content that holds the fetched
 * list.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter

sealed interface StartersState {
    data object Loading : StartersState
    data object Error : StartersState
    data class Content(val starters: List<ConversationStarter>) : StartersState
}
