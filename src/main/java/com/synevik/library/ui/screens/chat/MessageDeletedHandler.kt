/*
 * Forwards a message-deleted socket event to the view model only when it belongs to the open chat.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted

internal suspend fun handleMessageDeletedEvent(deleted: MessagesSocketDeleted, viewModel: HcChatViewModel) {
    if (deleted.chatId != viewModel.getChatId()) {
        return
    }

    viewModel.handleMessageDeleted(deleted)
}
