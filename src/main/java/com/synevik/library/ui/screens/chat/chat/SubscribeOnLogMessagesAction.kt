/*
 * Subscribes to log messages by acting as its own TestMessageDelegate and feeding the
 * logChatMessageUseCase flow into a LogMessagesCollector bound to itself.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.screens.chat.delegates.TestMessageDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/***
 * Sub to log messages
 */

internal class SubscribeOnLogMessagesAction() : TestMessageDelegate {

    private val logsCollector = LogMessagesCollector(this)

    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection is launched in the given scope, so invoke returns at once and the
        // subscription lasts until that scope is cancelled.
        scope.launch {
            logChatMessageUseCase().collect(logsCollector)
        }
    }
}
