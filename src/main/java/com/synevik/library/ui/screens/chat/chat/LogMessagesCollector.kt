/*
 * Bridges a flow of log-message batches to agent test messages sent through the given delegate.
 */
package com.synevik.library.ui.screens.chat.chat

import android.util.Log
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.delegates.TestMessageDelegate
import com.synevik.library.utils.logger.HcLogMessage
import kotlinx.coroutines.flow.FlowCollector

/***
 * Collect log messages and turn them into agent test messages
 */

internal class LogMessagesCollector(
    private val delegate: TestMessageDelegate
) : FlowCollector<List<HcLogMessage>> {

    /**
     * Runs handleLogMessages with the delegate as its extension receiver, so each batch is handled
     * against that delegate.
     */
    override suspend fun emit(value: List<HcLogMessage>) =
        with(delegate) { handleLogMessages(value) }

    suspend fun TestMessageDelegate.handleLogMessages(
        list: List<HcLogMessage>
    ) {
        // Sending happens inside map, once per message and marked as from AGENT; the mapped
        // results only feed the debug log line, and an empty batch sends nothing.
        Log.d("Chat", "Log message: " + list.map {
            it.message.sendTestMessage(MessageModel.From.AGENT)
        })
    }
}
