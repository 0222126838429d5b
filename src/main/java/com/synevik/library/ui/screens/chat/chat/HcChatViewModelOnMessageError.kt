/*
 * Reports a failed send for the open chat: emits an error event followed by an idle event, then
 * re-adds the unsent text as a message with id 0.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.states.ChatViewEvent

internal suspend fun HcChatViewModel.handleMessageError(
    chatId: Int,
    error: Throwable,
    messageText: String,
) {
    val viewEvents = viewEvents
    // Errors from other chats are dropped silently.
    if (chatId != getChatId()) {
        return
    }

    // show error
    viewEvents.emit(ChatViewEvent.Error(error))
    viewEvents.emit(ChatViewEvent.Idle)

    // create error message
    val errorMessage = MessageModel(
        id = 0,
        text = messageText,
    )
    handleMessagesChanged(
        listOf(errorMessage),
    )
}
