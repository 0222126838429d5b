/*
 * Passes one sent message to the view model's updateMessages, but only while the view model's chat
 * id still equals the one given here.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.messages.MessageModel

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelOnMessagesSentClosure(
    private val chatId: Int,
    private val viewModel: HcChatViewModel,
    private val message: MessageModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (chatId != viewModel.chatId) return

        viewModel.updateMessages(listOf(message))
    }
}
