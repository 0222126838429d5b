/*
 * Acts as the collector of a socket event flow on behalf of HcChatViewModel, handing each emitted
 * event to handleEvent. handleEvent dispatches on the event's subtype to the matching view model
 * method and passes along only the payload field it needs. Idle only writes a debug log line. Read
 * receipts have their message ids converted to Long. Any subtype not listed is ignored.
 */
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
     * Flow collection calls emit sequentially, so each event's handler finishes before the next
     * event is handled.
     */
    override suspend fun emit(value: SocketEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: SocketEvent) {
        // The when is a statement with an empty else branch, so event types added later pass
        // silently instead of failing.
        when (event) {
            SocketEvent.Idle -> model.logger.debug("Chat", "Subscribed on socket events")
            is SocketEvent.TypingMessage -> model.onTypingMessage(event.customer)
            is SocketEvent.NewMessage -> model.onNewMessage(event.message)
            is SocketEvent.MessageChanged -> model.onMessageChanged(event.edit)
            is SocketEvent.MessageDeleted -> model.onMessageDeleted(event.deleted)
            is SocketEvent.ChatChanged -> model.onChatChanged(event.chat)
            is SocketEvent.ChatDeleted -> model.onChatDeleted(event.chat)
            is SocketEvent.AgentOnline -> model.onAgentOnline(event.user)
            is SocketEvent.TeamOnline -> model.onSettingsChanged(event.status)
            is SocketEvent.MessagesRead -> model.onMessagesRead(event.chatId, event.messageIds.map { it.toLong() })
            else -> {}
        }
    }
}
