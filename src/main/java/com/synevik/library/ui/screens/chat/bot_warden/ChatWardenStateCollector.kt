/*
 * Casts each emitted value to BotWardenState and passes it to warden.applyState; other types throw
 * ClassCastException.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import kotlinx.coroutines.flow.FlowCollector

internal class ChatWardenStateCollector(private val warden: ChatWarden) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as BotWardenState
        warden.applyState(state)
    }
}
