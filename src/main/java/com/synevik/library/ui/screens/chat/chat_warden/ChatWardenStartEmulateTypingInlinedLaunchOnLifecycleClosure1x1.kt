package com.synevik.library.ui.screens.chat.chat_warden

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChatWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure1x1(
    private val ticker: Flow<Long>,
    private val warden: ChatWarden
) : suspend (CoroutineScope) -> Unit {

    // Reports the current agent as typing on every tick
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the collecting coroutine is cancelled. Before the agent resolves the user
        // model is null and no one is reported.
        ticker.collect {
            warden.userModel.value?.let { warden.listener.onUserTyping(it) }
        }
    }
}
