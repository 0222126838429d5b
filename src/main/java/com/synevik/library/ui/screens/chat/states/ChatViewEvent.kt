/*
 * Lists the events of the chat screen: chat creation with its id, team online or offline, new or
 * broadcast chat, unavailable or deleted chat, loading, error, idle and the departments form
 * request.
 */
package com.synevik.library.ui.screens.chat.states

import com.synevik.library.base.BaseErrorState
import com.synevik.library.base.view_state.BaseViewState

sealed class ChatViewEvent : BaseViewState {
    class ChatCreated(val chatId: Int): ChatViewEvent()
    data object TeamOnline: ChatViewEvent()
    data object TeamOffline: ChatViewEvent()
    data object NewChat: ChatViewEvent()
    data object NewBroadcastChat: ChatViewEvent()
    data object ChatUnavailable: ChatViewEvent()
    data object ChatDeleted: ChatViewEvent()
    /**
     * Loading stays a class but overrides equals, hashCode and toString, so every instance is
     * equal to every other, as with a data object.
     */
    class Loading : ChatViewEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is Loading
        override fun hashCode(): Int = 813388954
        override fun toString(): String = "Loading"
    }
    class Error(val throwable: Throwable) : ChatViewEvent(), BaseErrorState
    data object Idle : ChatViewEvent()
    data object DepartmentsFormRequest: ChatViewEvent()
}
