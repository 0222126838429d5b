/*
 * Emits ChatDeleted to the view only when the deleted chat's id equals the view model's current
 * chatId; events for other chats are ignored.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.ui.screens.chat.states.ChatViewEvent

private class OnChatDeletedLambda(
    private val deletedChat: NChatData,
    private val viewModel: HcChatViewModel,
) {

    suspend operator fun invoke() {
        if (deletedChat.id == viewModel.chatId) {
            viewModel.viewEvents.emit(ChatViewEvent.ChatDeleted)
        }
    }
}
