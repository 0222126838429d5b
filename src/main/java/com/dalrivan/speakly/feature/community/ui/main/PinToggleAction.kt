/*
 * Flips a conversation's pin flag: the view model state is updated first, then PinToggle runs in
 * the view model scope with the new value.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import kotlinx.coroutines.launch

/**
 * Toggles a conversation between pinned and unpinned.
 */
class PinToggleAction(
    private val viewModel: CommunityChatsViewModel,
    private val conversation: CommunityConversation,
) : () -> Unit {
    override fun invoke() {
        togglePinnedConversation(viewModel, conversation)
    }
}

private fun togglePinnedConversation(
    viewModel: CommunityChatsViewModel,
    conversation: CommunityConversation,
) {
    // Does nothing unless messages are loaded, and it reads the stored chat's current flag rather
    // than the one captured with the callback.
    val currentState = viewModel.messagesState.value as? CommunityMessagesState.Content ?: return
    val chat = currentState.conversations.firstOrNull { it.id == conversation.id } ?: return
    val nextPinned = !chat.isPinned
    viewModel.updateConversationFlag(
        chatId = conversation.id,
        isPinned = nextPinned,
    )
    viewModel.scope.launch {
        PinToggle(viewModel, conversation, nextPinned).run(this)
    }
}
