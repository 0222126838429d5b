package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.socket.SocketRepository.SocketEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects socket events and forwards each one to the matching handler of [HcChatViewModel].
 */
internal class HcChatViewModelSubscribeOnEventsClosure4x1(
    private val model: HcChatViewModel,
) : FlowCollector<SocketEvent> {
    /**
     * Events are handled one at a time in the collector's coroutine, so a slow handler holds back
     * the next event.
     */
    override suspend fun emit(value: SocketEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: SocketEvent) {
        // Events with no branch here are dropped. Idle only logs, to record that collection has
        // started.
        when (event) {
            SocketEvent.Idle -> model.logger.log("Chat", "Subscribed on socket events")
            is SocketEvent.TypingMessage -> model.onTypingMessageFor(event.customer)
            is SocketEvent.NewMessage -> model.onNewMessageFor(event.message)
            is SocketEvent.MessageChanged -> model.onMessageChangedFor(event.message)
            is SocketEvent.MessageDeleted -> model.onMessageDeletedFor(event.event)
            is SocketEvent.ChatChanged -> model.onChatChangedFor(event.chat)
            is SocketEvent.ChatDeleted -> model.onChatDeletedFor(event.chat)
            is SocketEvent.AgentOnline -> model.onAgentOnlineFor(event.user)
            is SocketEvent.TeamOnline -> model.onSettingsChangedFor(event.settings)
            is SocketEvent.MessagesRead -> model.onMessagesReadFor(event.chatId, event.messageIds)
            else -> {}
        }
    }
}
