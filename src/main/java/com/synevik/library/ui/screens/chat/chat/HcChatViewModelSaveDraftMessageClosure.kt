/*
 * Stores the given draft text under the view model's current chat id through its save-draft use
 * case; the chat id is read when the block runs, not when it is created.
 */
package com.synevik.library.ui.screens.chat.chat

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelSaveDraftMessageClosure(
    private val viewModel: HcChatViewModel,
    private val draft: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveDraftMessageUseCase.saveDraftMessage(viewModel.getChatId(), draft)
    }
}
