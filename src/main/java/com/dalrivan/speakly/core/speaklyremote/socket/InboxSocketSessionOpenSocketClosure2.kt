/*
 * Fetches a ticket and opens the inbox WebSocket, then adopts the new socket as session.socket
 * only if the session is still open and in the foreground. Every exit path clears connecting, and
 * a missing ticket schedules a reconnect.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request

internal class InboxSocketSessionOpenSocketClosure2(
    private val session: InboxSocketSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ticket request is limited to 15 seconds. On timeout the ticket is null and takes the
        // reconnect path below.
        val ticket = withTimeoutOrNull(15_000L) { session.ticketProvider() }

        // Checked after the wait, because the session may have closed or gone to the background
        // meanwhile.
        if (session.closed || !session.isForeground.value) {
            session.connecting = false
            return
        }
        if (ticket.isNullOrBlank()) {
            scope.logEvent("[community-inbox-socket] no ticket, scheduling reconnect")
            session.connecting = false
            session.scheduleReconnect()
            return
        }

        val url = session.webSocketUrl + "?token=$ticket"
        val request =
            Request
                .Builder()
                .url(url)
                .addHeader("Origin", session.origin)
                .addHeader("User-Agent", session.userAgent)
                .build()
        val attempt = session.httpClient.newWebSocket(request, session.socketListener)

        // The session may have been closed or backgrounded while the socket was being created.
        val adopted =
            synchronized(session.socketLock) {
                val ok = !session.closed && session.isForeground.value
                // connecting is cleared under the same lock that sets the socket, so the two
                // change together.
                if (ok) session.socket = attempt
                session.connecting = false
                ok
            }
        if (!adopted) {
            scope.logEvent("[community-inbox-socket] socket discarded (closed/background)")
            // A discarded socket is not session.socket, so its close callbacks return without
            // scheduling a reconnect.
            attempt.close(1000, null)
        }
    }
}
