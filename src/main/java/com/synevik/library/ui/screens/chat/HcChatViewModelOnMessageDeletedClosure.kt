package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted
import kotlinx.coroutines.CoroutineScope

/** A message deleted in this chat leaves its list; deletions in other chats are ignored. */
internal class HcChatViewModelOnMessageDeletedClosure(
    private val message: MessagesSocketDeleted,
    private val viewModel: HcChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message.chat != viewModel.chatId) return
        viewModel.deleteMessages(message)
    }
}
