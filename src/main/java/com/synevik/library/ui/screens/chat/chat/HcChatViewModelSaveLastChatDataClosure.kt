/*
 * Saves the chat id and read flag captured at construction as the last chat through the view
 * model's use case; the chat id may be null.
 */
package com.synevik.library.ui.screens.chat.chat

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelSaveLastChatDataClosure(
    private val viewModel: HcChatViewModel,
    private val chatId: Int?,
    private val read: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveLastChatIdUseCase.saveLastChat(chatId, read)
    }

}
