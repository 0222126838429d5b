/*
 * Handles a chat-created event, acting only while the view model holds a new or broadcast chat. A
 * broadcast chat is first retired: chatState switches to the new id under a loading flag, and an
 * internal ChatDeleted event is emitted for the id held until then, with a metric tracked. Both
 * paths then adopt the new chat in chatState, publish its mapped data, subscribe to typing,
 * persist it as the last chat, emit ChatCreated, and pass on its message and any delayed messages.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import kotlinx.coroutines.flow.update

private class OnChatCreatedLambda(
    private val newChat: NChatData,
    private val viewModel: HcChatViewModel,
) {

    suspend operator fun invoke() {
        val chatState = viewModel.chatState

        if (viewModel.isNewChat() || viewModel.isBroadcastChat()) {
            if (viewModel.isBroadcastChat()) {
                val chatId = viewModel.chatId
                chatState.update {
                    it.copy(chatId = newChat.id, isLoading = true)
                }
                viewModel.emitInnerSocketEventUseCase(
                    SocketRepository.SocketEvent.ChatDeleted(
                        NChatData(
                            chatId,
                        )
                    )
                )
                viewModel.metricsDelegate.trackChatDeleted()

                chatState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }

            // Runs before chatState clears isNewChat at the next step, so the welcome form still
            // sees the chat as new.
            val shouldReload = viewModel.checkUserIsInitialized()
            if (shouldReload && viewModel.isNewChat()) {
                viewModel.requestWelcomeForm()
            }

            chatState.update {
                it.copy(
                    chatId = newChat.id,
                    isNewChat = false
                )
            }
            val chatData = viewModel.chatDataToInfoMapper.toChatData(newChat)
            viewModel.chatDataFlow.value = chatData
            viewModel.subscribeOnTypingEventsUseCase(viewModel.chatId)
            viewModel.saveLastChatData(newChat.id, false)
            viewModel.viewEvents.emit(
                ChatViewEvent.ChatCreated(
                    chatId = chatData.id
                )
            )
            val message = chatData.message
            viewModel.messagesDelegate.active = chatData.active
            viewModel.messagesDelegate.checkTempMessages(chatData.id)
            // A null message means there is nothing to forward; only the mapped chat's single
            // message is passed on.
            if (message != null) {
                viewModel.onNewMessagesArrived(viewModel.chatId, messages = listOf(message))
            }
            viewModel.sendDelayedMessages(null)
        }
    }
}
