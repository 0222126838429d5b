/*
 * Removes messages whose ids are listed in a socket deletion event, ignoring events whose chat
 * differs from the view model's chatId.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted

private class OnMessageDeletedLambda(
    private val deleted: MessagesSocketDeleted,
    private val viewModel: HcChatViewModel,
) {

    suspend operator fun invoke() {
        if (deleted.chat != viewModel.chatId) {
            return
        }

        viewModel.messagesDelegate.deleteMessageBy {
            it in deleted.ids
        }
    }
}
