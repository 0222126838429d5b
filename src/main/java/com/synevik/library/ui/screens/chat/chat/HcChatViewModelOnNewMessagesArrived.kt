/*
 * Adds newly arrived messages to the delegate only when they belong to the open chat.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel

internal suspend fun HcChatViewModel.handleNewMessagesArrived(
    chatId: Int,
    messages: List<MessageModel>,
) {
    if (chatId != getChatId()) {
        return
    }

    // add messages
    messagesDelegate.handleMessagesAdded(messages)
}
