package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.remote.messages.MessagesSender.SendEvent

import kotlinx.coroutines.flow.FlowCollector

internal class HcChatViewModelSubscribeOnEventsClosure2x1(private val viewModel: HcChatViewModel) : FlowCollector<SendEvent> {
    override suspend fun emit(value: SendEvent) {
        handleSendEvent(value)
    }

    private suspend fun handleSendEvent(event: SendEvent) {
        // Every SendEvent subtype is sent to the matching view model callback; callbacks that take
        // a chat id check it against the current chat.
        when(event) {
            is SendEvent.ChatCreated -> viewModel.onChatCreated(event.chatData)
            is SendEvent.MessageError -> viewModel.onMessageError(event.chatId, event.text, event.exception)
            is SendEvent.MessagesSent -> viewModel.onMessagesSent(event.chatId, event.message)
            is SendEvent.TempMessageDataCreated -> viewModel.onTempMessageDataCreated(event.chatId, event.message)
        }
    }
}
