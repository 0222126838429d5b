/*
 * Hides the welcome form by emitting a waiting-form-gone action and marking the form invisible in
 * the chat state.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class HcChatViewModelHideWelcomeFormClosure(
    private val viewModel: HcChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatState = viewModel.chatState
        // Returning early when the form is already hidden stops the action from being emitted
        // again on repeated calls.
        if (!chatState.value.isWelcomeFormVisible) return
        // The action is emitted before the visibility flag is cleared.
        viewModel._chatActionsViewStateFlow.emit(ChatActionsViewState.WaitingFormRequestGone)
        chatState.update {
            it.copy(isWelcomeFormVisible = false)
        }
    }
}
