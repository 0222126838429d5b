package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.constants.isValidId
import kotlinx.coroutines.launch

internal suspend fun HcChatViewModel.handleNewMessage(message: NMessage) {
    // get data
    val messagesDelegate = messagesDelegate
    val messageModel = messageMappers.messageItemMapper.parse(message)

    // A message for another chat is kept only while the open chat is new. Otherwise it is dropped.
    if (message.getChat() != getChatId()) {
        // if message from another chat
        if (isNewChat()) {
            // if the chat is new: save message in 'chat messages buffer' by its chat id
            val chatId = message.getChat()
            // The per-chat buffer list is created on the first message for that chat id.
            var messagesByIndex = messagesDelegate.messagesByIndex[chatId]
            if (messagesByIndex == null) {
                messagesByIndex = mutableListOf<MessageModel>()
                messagesDelegate.messagesByIndex[chatId] = messagesByIndex
            }
            messagesByIndex.add(messageModel)
        }

        // do nothing
        return
    }
    // The delegate gets the current chatInfo before the message is added to it.
    val chatInfo = chatDataFlow.value.chatInfo
    messagesDelegate.chatInfo = chatInfo
    messagesDelegate.handleMessagesAdded(listOf(messageModel))

    // update welcome form
    val isMessageWelcomeForm = isValidId(
        message.getBroadcastChat(),
    )
    if (isMessageWelcomeForm) {
        // Runs in its own coroutine, so this handler does not wait for the welcome form to hide.
        launch {
            hideWelcomeForm()
        }
    }

    // read all messages
    if (message.isFromAgent()) {
        // Only agent messages mark the chat as read.
        setChatReadState()
    }
}
