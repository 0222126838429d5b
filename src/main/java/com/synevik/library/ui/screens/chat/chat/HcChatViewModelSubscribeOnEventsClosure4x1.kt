/*
 * Acts as the collector for socket events and dispatches each event type to the view model. Agent,
 * chat, message, typing and read events are handed to dedicated closures started through the view
 * model's launch. Settings, idle and connection events are handled inline. Read receipts are acted
 * on only for the current chat, and connection state is mirrored into teamOnlineFlow.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.socket.SocketRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class HcChatViewModelSubscribeOnEventsClosure4x1(
    private val viewModel: HcChatViewModel
) : FlowCollector<SocketRepository.SocketEvent> {

    override suspend fun emit(value: SocketRepository.SocketEvent) {
        // Inside this block, launch, logger, chatId, teamOnlineFlow and the loaders resolve to
        // members of the view model.
        with(viewModel) {
            when (value) {
                is SocketRepository.SocketEvent.AgentOnline ->
                    launch(block = HcChatViewModelOnAgentOnlineClosure(value.user, viewModel))

                is SocketRepository.SocketEvent.ChatChanged -> {
                    launch(block = HcChatViewModelOnChatChangedClosure(viewModel, value.chat))
                }

                is SocketRepository.SocketEvent.ChatDeleted ->
                    launch(block = HcChatViewModelOnChatDeletedClosure(value.chat, viewModel))

                is SocketRepository.SocketEvent.MessageChanged ->
                    launch(block = HcChatViewModelOnMessageChangedClosure(viewModel, value.edit))

                is SocketRepository.SocketEvent.MessageDeleted ->
                    launch(block = HcChatViewModelOnMessageDeletedClosure(value.deleted, viewModel))

                is SocketRepository.SocketEvent.NewMessage ->
                    launch(block = HcChatViewModelOnNewMessageClosure(viewModel, value.message))

                is SocketRepository.SocketEvent.TeamOnline -> {
                    // Unlike most branches, this one runs inline in emit: it logs the status and
                    // calls reloadSettings directly.
                    logger.log("Chat", "Settings changed: ${value.status}")
                    reloadSettings()
                }

                is SocketRepository.SocketEvent.TypingMessage ->
                    launch(block = HcChatViewModelOnTypingMessageClosure(viewModel, value.customer))

                is SocketRepository.SocketEvent.MessagesRead -> {
                    // Receipts for any other chat are dropped without further work.
                    if (value.chatId == chatId) {
                        launch(block = HcChatViewModelOnMessagesReadClosure(viewModel, value.messageIds))
                    }
                }

                SocketRepository.SocketEvent.Idle -> logger.log("Chat", "Subscribed on socket events")

                // Connecting and Connected share this branch. Each sets teamOnlineFlow to true and
                // requests page 0 with isReset false.
                SocketRepository.SocketEvent.Connecting,
                SocketRepository.SocketEvent.Connected -> {
                    teamOnlineFlow.value = true
                    loadMessagesPage(0, isReset = false)

                    logger.log("Chat", "Socket disconnected")
                }

                // On disconnect, only the flag is cleared. No reload is started.
                SocketRepository.SocketEvent.Disconnected -> {
                    teamOnlineFlow.value = false

                    logger.log("Chat", "Socket disconnected")
                }
            }
        }
    }
}
