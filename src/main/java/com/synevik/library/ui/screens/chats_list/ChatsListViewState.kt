/*
 * States the chats list screen can report. Each is a BaseViewState, and only Error carries data.
 */
package com.synevik.library.ui.screens.chats_list

import com.synevik.library.base.BaseErrorState
import com.synevik.library.base.view_state.BaseViewState

internal sealed class ChatsListViewState : BaseViewState {
    data object NotInitialized : ChatsListViewState()
    data object OnlineCustomerChanged : ChatsListViewState()
    data object Idle : ChatsListViewState()
    data object Loading : ChatsListViewState()
    data object Loaded : ChatsListViewState()
    /**
     * exception is a var that defaults to null, so an Error can be built without a cause and given
     * one later.
     */
    data class Error(override var exception: Exception? = null) : ChatsListViewState(), BaseErrorState
}
