/*
 * Switches the chat screen to a given chat id and read state. It writes both into the shared chat
 * state and saves them as the last chat. It then branches: for a new chat it refreshes the
 * pre-chat delegate, emits either a new-chat event or a one-time departments form request, and
 * passes the unsent messages to the mappers. Otherwise it emits the team status and loads the
 * existing chat.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.ChatState
import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class HcChatViewModelSetChatIdClosure(
    private val viewModel: HcChatViewModel,
    private val chatId: Int,
    private val readState: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.viewEvents
        val delegate = viewModel.preChatDelegate
        val readState = readState
        val chatId = chatId

        val state: MutableStateFlow<ChatState> = viewModel.chatState
        do {
            val old = state.value
        } while (!state.compareAndSet(old, old.copy(chatId = chatId, isRead = readState)))

        viewModel.saveLastChatData(chatId, readState)
        if (viewModel.isNewChat()) {
            delegate.refresh()
            // The departments form is chosen only when the delegate reports departments, the chat
            // is still new, departments are available and the SDK config enables them.
            val showDepartments =
                delegate.hasDepartments && viewModel.isNewChat() && viewModel.getDepartments() != null &&
                    viewModel.getSdkConfigUseCase.getConfig().isDepartmentsEnabled
            if (!showDepartments) {
                flow.emit(ChatViewEvent.NewChat)
            } else if (!delegate.isDepartmentsFormRequested) {
                flow.emit(ChatViewEvent.DepartmentsFormRequest)
                delegate.isDepartmentsFormRequested = true
            }
            val unsentMessages = viewModel.getUnsentMessagesUseCase.getUnsentMessages(-1)
            viewModel.messageMappers.handleUnsentMessages(unsentMessages)
        } else {
            viewModel.emitTeamStatus()
            viewModel.loadExistingChat(chatId, readState)
        }
    }
}
