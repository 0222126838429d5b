/*
 * Turns a user-changed socket event into an online or offline state keyed by that user's id and
 * emits it on the view model's user state flow.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.socket.new_api.onliner.SUserChanged
import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData

internal suspend fun updateAgentOnline(userChanged: SUserChanged, viewModel: HcChatViewModel) {
    viewModel.userStateFlow.emit(
        if (userChanged.isOnline) UserStateData(userState = UserState.ONLINE, agentId = userChanged.userId)
        else UserStateData(userState = UserState.OFFLINE, agentId = userChanged.userId)
    )
}
