/*
 * Adds one temporary message through the view model's addMessages, skipping it once the view
 * model's chat id differs from the one given here.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.messages.MessageModel

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelOnTempMessageDataCreatedClosure(
    private val chatId: Int,
    private val viewModel: HcChatViewModel,
    private val message: MessageModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (chatId != viewModel.chatId) return

        viewModel.addMessages(listOf(message))
    }

}
