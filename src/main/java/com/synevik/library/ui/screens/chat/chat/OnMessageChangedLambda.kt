/*
 * Maps a socket edit for the current chat into changed messages for handleMessagesChanged.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.socket.new_api.MessageSocketEdit

private class OnMessageChangedLambda(
    private val viewModel: HcChatViewModel,
    private val edit: MessageSocketEdit,
) {

    suspend operator fun invoke() {
        val edited = with(viewModel.messageMappers.messageSocketEditMapper) {
            // Returns from invoke itself, so edits for another chat never reach the mapper or the
            // handler.
            if (edit.chat != viewModel.chatId) {
                return
            }

            edit.listMapOf()
        }

        viewModel.handleMessagesChanged(edited)
    }
}
