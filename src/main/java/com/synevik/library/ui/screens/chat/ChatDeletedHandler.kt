/*
 * Switches the view to the deleted state when a deleted chat matches the open chat, and ignores
 * any other chat.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.ui.screens.chat.states.ChatViewState

internal suspend fun handleChatDeleted(chat: NChatData, viewModel: HcChatViewModel) {
    when (chat.id) {
        viewModel.getChatId() -> {
            viewModel.viewStateFlow.emit(ChatViewState.ChatDeleted)
        }
    }
}
