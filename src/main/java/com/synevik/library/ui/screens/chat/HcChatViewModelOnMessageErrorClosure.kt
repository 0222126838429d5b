/*
 * Reports a failed send for one chat. It does so only while the view model still shows that chat
 * id, emitting an error view state and a failed message.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.states.ChatViewState

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelOnMessageErrorClosure(
    private val chatId: Int,
    private val viewModel: HcChatViewModel,
    private val exception: Exception?,
    private val text: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (chatId != viewModel.chatId) return

        // When exception is null, the text becomes the error's message. The same text, or empty if
        // null, becomes the failed message's cid.
        viewModel.viewStateFlowMutable.emit(ChatViewState.Error(exception ?: Exception(text)))
        // The error state goes out before the message (by its cid) is marked failed.
        viewModel.updateMessages(listOf(MessageModel(cid = text.orEmpty(), isError = true, status = MessageModel.Status.FAILED)))
    }
}
