/*
 * Cancels a pending outgoing message. It stops the message's sending job, deletes the message from
 * storage by client id, and then removes it from the displayed messages.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ClientIdFilter

internal class HcChatViewModelCancelMessageSendingClosure(
    private val message: MessageModel,
    private val viewModel: HcChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val messagesSender = viewModel.messagesSender
            // When no job is found for the client id, cancelling is skipped and the cleanup still
            // runs.
            messagesSender.sendingJobs[message.clientId]?.cancel(null)
            messagesSender.messagesStorage.deleteByClientId(message.clientId)
            viewModel.messagesDelegate.remove(ClientIdFilter(message.clientId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
