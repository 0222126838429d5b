/*
 * Builds an outgoing message of type agent for the view model's current chat, using the
 * attachments, text, privacy flag and current time. It hands the message to the sender, then
 * clears the draft.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.remote.messages.model.MessageOutModel

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelSendMessageClosure(
    private val messages: List<FileDataModel>?,
    private val viewModel: HcChatViewModel,
    private val text: String?,
    private val isPrivate: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null attachment list ends the call at once: nothing is sent and the draft stays.
        val content = messages ?: return

        viewModel.messagesSender.send(
            MessageOutModel.Builder()
                .setChatId(viewModel.chatId)
                .setAttachments(content)
                .setType("agent")
                .setCreatedAt(System.currentTimeMillis())
                .setText(text)
                .setPrivate(isPrivate)
                .build()
        )
        viewModel.clearDraftMessage()
    }
}
