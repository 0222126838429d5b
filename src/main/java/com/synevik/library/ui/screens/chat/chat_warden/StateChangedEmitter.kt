/*
 * Casts each emitted value to ChatWardenState and hands it to warden.onStateChanged; values of
 * other types throw.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import kotlinx.coroutines.flow.FlowCollector

internal class StateChangedEmitter<T>(private val warden: ChatWarden) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        warden.onStateChanged(value as ChatWardenState)
    }
}
