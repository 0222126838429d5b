/*
 * Lists the states of message loading, split into an initial phase and a continuous phase, each
 * with a loading and a loaded state, plus a debug message holder and an error state.
 */
package com.synevik.library.ui.screens.chat.states

import com.synevik.library.base.BaseErrorState
import com.synevik.library.ui.models.messages.MessageModel

sealed class MessageViewState {
    data object Idle : MessageViewState()
    data object InitialLoading : MessageViewState()
    data object InitialLoaded : MessageViewState()
    data object ContinuousLoading : MessageViewState()
    data object ContinuousLoaded : MessageViewState()
    data class DebugMessage(
        val message: MessageModel
    ) : MessageViewState()
    /**
     * Because Error is a data class, two Errors holding equal exceptions, or both null, compare
     * equal.
     */
    data class Error(
        override var exception: Exception? = null
    ) : MessageViewState(), BaseErrorState
}
