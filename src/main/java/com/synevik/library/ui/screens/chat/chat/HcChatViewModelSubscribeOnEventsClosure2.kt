/*
 * Runs as a coroutine body that listens to the message sender's send events and routes each one to
 * the view model. Chat-created, sent and temporary-message events pass their messages to
 * onNewMessagesArrived. Chat creation and message errors also hand work to closures started
 * through viewModel.launch.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.remote.messages.MessagesSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HcChatViewModelSubscribeOnEventsClosure2(
    private val viewModel: HcChatViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messagesSender.sendEvents.collect { event ->
            when (event) {
                is MessagesSender.SendEvent.ChatCreated -> {
                    val chat = event.chat

                    // The closure for the new chat is started first. The messages carried by the
                    // event are then passed on in the same way as for MessagesSent.
                    viewModel.launch(block = HcChatViewModelOnChatCreatedClosure(chat, viewModel))

                    viewModel.onNewMessagesArrived(event.chatId, event.messages)
                }

                is MessagesSender.SendEvent.MessageError -> viewModel.launch(
                    block = HcChatViewModelOnMessageErrorClosure(
                        event.tempId,
                        viewModel,
                        event.error,
                        event.message
                    )
                )

                is MessagesSender.SendEvent.MessagesSent ->
                    viewModel.onNewMessagesArrived(event.chatId, event.messages)

                is MessagesSender.SendEvent.TempMessageDataCreated -> {
                    // Temporary message data is handled exactly like MessagesSent, using the
                    // event's chatId and messages.
                    viewModel.onNewMessagesArrived(event.chatId, event.messages)
                }
            }
        }
    }
}
