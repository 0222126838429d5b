/*
 * Runs as a coroutine body that marks the chatId of each chat state emitted by the view model as
 * the current chat.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.utils.constants.isValidId
import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelSubscribeOnEventsClosure(
    private val viewModel: HcChatViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatState.collect { chatState ->
            val chatId = chatState.chatId
            // States whose id fails isValidId are skipped, so the use case only receives valid
            // ids.
            if (!chatId.isValidId()) return@collect

            viewModel.setCurrentChatStateUseCase(chatId)
        }
    }
}
