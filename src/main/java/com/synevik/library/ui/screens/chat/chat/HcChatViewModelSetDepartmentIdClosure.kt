/*
 * Applies a chosen department id, possibly null, to the chat. It stores the id in the chat state
 * through a compare-and-set loop and in the pre-chat delegate, emits the team status, and then
 * emits a new-chat event.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.ChatState
import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class HcChatViewModelSetDepartmentIdClosure(
    private val viewModel: HcChatViewModel,
    private val departmentId: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val state: MutableStateFlow<ChatState> = viewModel.chatState
        do {
            val old = state.value
        } while (!state.compareAndSet(old, old.copy(departmentId = departmentId)))
        viewModel.preChatDelegate.selectedDepartmentId = departmentId
        viewModel.emitTeamStatus()
        val flow = viewModel.viewEvents
        // NewChat is emitted only after both the state and the delegate hold the new department
        // id, so anything reacting to the event reads the updated value.
        flow.emit(ChatViewEvent.NewChat)
    }
}
