/*
 * Publishes an agent's presence change into the view model's user state flow. It maps isOnlineUser
 * to ONLINE or OFFLINE and carries the changed user's id, unlike the chat-load path, which sets
 * the state without an id.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.socket.new_api.onliner.SUserChanged
import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelOnAgentOnlineClosure(
    private val changed: SUserChanged,
    private val viewModel: HcChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userStateFlow.emit(
            if (changed.isOnlineUser) {
                UserStateData(state = UserState.ONLINE, id = changed.id)
            } else {
                UserStateData(state = UserState.OFFLINE, id = changed.id)
            },
        )
    }
}
