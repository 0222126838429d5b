/*
 * Ends the current chat by asking the API to set its status field to 5. Any error is logged
 * instead of thrown.
 */
package com.synevik.library.ui.screens.chat.chat

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelEndChatClosure(
    private val viewModel: HcChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val endChatUseCase = viewModel.endChatUseCase
            val chatId = viewModel.getChatId()
            // The chat id is read when this runs, so the chat that is current at that moment is
            // the one updated.
            endChatUseCase.repository.api.updateChatAsync(chatId, hashMapOf("status" to 5))
        } catch (e: Exception) {
            viewModel.logger.error(
                "endChat",
                "end chat error",
                e
            )
        }
    }
}
