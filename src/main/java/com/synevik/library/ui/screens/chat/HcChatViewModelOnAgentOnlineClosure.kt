/*
 * Runs once per presence event and emits a fresh UserStateData into the view model's user state
 * flow.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.socket.new_api.onliner.SUserChanged
import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData
import kotlinx.coroutines.CoroutineScope

/** An agent's presence change becomes the user state, with that agent as its user. */
internal class HcChatViewModelOnAgentOnlineClosure(
    private val changed: SUserChanged,
    private val viewModel: HcChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userStateFlow.emit(UserStateData().apply {
            // A null online flag counts as offline, the same as false.
            state = if (changed.online == true) UserState.ONLINE else UserState.OFFLINE
            // The agent comes from the view model, looked up by the id in the event.
            user = viewModel.getAgent(changed.id)
            chatId = viewModel.chatId
        })
    }
}
