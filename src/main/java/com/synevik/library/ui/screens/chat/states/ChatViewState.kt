/*
 * Sealed set of chat view states: loading, an error carrying its exception, a created chat with
 * its id, and singleton states for new, deleted or broadcast chats, team online or offline,
 * unavailable chats and a departments form request.
 */
package com.synevik.library.ui.screens.chat.states

import com.synevik.library.base.BaseErrorState
import com.synevik.library.base.view_state.BaseViewState

internal sealed class ChatViewState : BaseViewState {

    data object Loading : ChatViewState()

    class Error(override val exception: Exception) : ChatViewState(), BaseErrorState

    class ChatCreated(val chatId: Int) : ChatViewState()

    data object NewChat : ChatViewState()

    data object ChatDeleted : ChatViewState()
    data object NewBroadcastChat : ChatViewState()

    data object TeamOnline : ChatViewState()

    data object TeamOffline : ChatViewState()

    data object ChatUnavailable : ChatViewState()

    data object DepartmentsFormRequest : ChatViewState()
}
