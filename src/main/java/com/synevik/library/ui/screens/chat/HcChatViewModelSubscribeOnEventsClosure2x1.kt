/*
 * Collects send events from the message sender and routes each kind of event, with its chat id, to
 * the matching view model handler.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.remote.messages.MessagesSender.SendEvent

import kotlinx.coroutines.flow.FlowCollector

internal class HcChatViewModelSubscribeOnEventsClosure2x1(private val viewModel: HcChatViewModel) : FlowCollector<SendEvent> {
    override suspend fun emit(value: SendEvent) {
        handleSendEvent(value)
    }

    private suspend fun handleSendEvent(event: SendEvent) {
        // An exception that is already an Exception passes as is; otherwise it is wrapped in a new
        // one. Sent and temp events call their handler once per message.
        when(event) {
            is SendEvent.ChatCreated -> viewModel.onChatCreated(event.chatData)
            is SendEvent.MessageError -> viewModel.onMessageError(event.chatId, event.message, event.exception as? Exception ?: Exception(event.exception))
            is SendEvent.MessagesSent -> event.messages.forEach { viewModel.onMessagesSent(event.chatId, it) }
            is SendEvent.TempMessageDataCreated -> event.messages.forEach { viewModel.onTempMessageDataCreated(event.chatId, it) }
        }
    }
}
