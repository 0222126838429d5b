/*
 * Waits delayMs and then calls connectIfAllowed on the session, which decides whether to connect
 * again.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ConversationSocketSessionScheduleReconnectClosure(
    private val delayMs: Long,
    private val session: ConversationSocketSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        session.connectIfAllowed()
    }
}
