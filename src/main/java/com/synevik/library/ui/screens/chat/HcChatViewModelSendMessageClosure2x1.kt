/*
 * Each time it is invoked, it pushes the InitialLoaded message state into the view model's
 * tempEvents flow and does nothing else.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.screens.chat.states.MessageViewState

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelSendMessageClosure2x1(private val viewModel: HcChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tempEvents.emit(MessageViewState.InitialLoaded)
    }
}
