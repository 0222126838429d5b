/*
 * Waits delayMs, then asks the session to open a socket if ready. If the scope is cancelled during
 * the wait, no attempt is made.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class InboxSocketSessionScheduleReconnectClosure(
    private val delayMs: Long,
    private val session: InboxSocketSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        session.openSocketIfReady()
    }
}
