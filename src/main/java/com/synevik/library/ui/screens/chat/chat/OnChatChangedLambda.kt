/*
 * Applies a socket chat-change event to the open chat when the event id equals a valid current
 * chat id: it updates chatDataFlow, copies the flow's active flag to messagesDelegate, and appends
 * a valid agent id to delayedCids.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.socket.new_api.SChatChanged
import com.synevik.library.utils.constants.isValidId
import kotlinx.coroutines.flow.update

private class OnChatChangedLambda(
    private val viewModel: HcChatViewModel,
    private val changed: SChatChanged,
) {

    suspend operator fun invoke() {
        val chatDataFlow = viewModel.chatDataFlow
        val chatId = viewModel.chatId
        if (chatId.isValidId() && changed.id == chatId) {
            // A null status skips the update; otherwise locked=true gives active=false, and a null
            // locked keeps the current active value.
            changed.status?.let { status ->
                chatDataFlow.update { data ->
                    data.copy(
                        status = status,
                        active = changed.locked?.not() ?: chatDataFlow.value.active
                    )
                }
            }
            viewModel.messagesDelegate.active = chatDataFlow.value.active

            changed
                .agent
                .takeIf { it.isValidId() }
                ?.let { viewModel.delayedCids.value = viewModel.delayedCids.value + it }
        }
    }
}
