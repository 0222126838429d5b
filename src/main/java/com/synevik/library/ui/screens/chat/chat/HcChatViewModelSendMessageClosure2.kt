/*
 * Sends a text message, an attachment URI or both from the chat screen, or queues them while the
 * user is not initialized. It reads the auto-reply setting and the initialization check once up
 * front. For a new chat it emits the initial-loaded page event and marks the chat as started in
 * the shared chat state. It then either sends through the messages sender or records a pending id
 * in the chat state and hands the text and URI to the sender's delayed queue under that id.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.ui.models.chat.ChatState
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.utils.uri.SUri
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class HcChatViewModelSendMessageClosure2(
    private val viewModel: HcChatViewModel,
    private val text: String?,
    private val uri: SUri?,
    private val departmentId: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sender: MessagesSender = viewModel.messagesSender
        val state: MutableStateFlow<ChatState> = viewModel.chatState
        val uri = uri
        val isAutoReplyEnabled: Boolean = viewModel.getSdkConfigUseCase.getConfig().isAutoReplyEnabled
        val isLoaded: Boolean = viewModel.checkUserIsInitialized()

        if (viewModel.isNewChat()) {
            viewModel.pageLoadEvents.emit(MessageViewState.InitialLoaded)
            // The compare-and-set loop retries until the copy is applied to the latest state
            // value, so concurrent changes to other fields are not overwritten.
            do {
                val old = state.value
            } while (!state.compareAndSet(old, old.copy(isChatStarted = true)))
        }

        val text = text
        if (isLoaded) {
            // Text and URI are handled separately: when both are present, two messages are sent,
            // text first.
            if (text != null) {
                val isBroadcast = viewModel.isBroadcastChat()
                sender.sendTextMessage(viewModel.getChatId(), text, departmentId, isAutoReplyEnabled, isBroadcast)
                viewModel.onTextMessageSent()
            }
            if (uri != null) {
                val isBroadcast = viewModel.isBroadcastChat()
                // The attachment message is built from the chat id, the current time in
                // milliseconds, the URI and the broadcast flag, with the remaining arguments null
                // or false.
                sender.send(
                    sender.buildMessage(
                        viewModel.getChatId(), null, null, false, null, System.currentTimeMillis(),
                        null, uri, isBroadcast, null, null, null
                    )
                )
            }
        } else {
            // The user is not initialized yet: mark the message as pending and keep it for later sending
            val messageId = UUID.randomUUID().toString()

            do {
                val old2 = state.value
            } while (
                !state.compareAndSet(
                    old2,
                    old2.copy(pendingMessageIds = old2.pendingMessageIds + messageId)
                )
            )

            // Text and URI may both be null here; the id just added to pendingMessageIds is the
            // one the delayed message is stored under.
            sender.addDelayedMessage(messageId, text, uri)
        }
    }
}
