/*
 * Fetches a connection ticket, opens a WebSocket with it, and attaches that socket as
 * session.socket if the session may still connect. The ticket fetch is limited to 15 seconds, and
 * the connecting flag is cleared on every path. A null, blank or timed-out ticket emits Failed and
 * schedules a reconnect.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request

internal class ConversationSocketSessionOpenSocketClosure2(
    private val session: ConversationSocketSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ticket = withTimeoutOrNull(15_000L) { session.ticketProvider() }
        // This check runs after the wait because the session may have closed or left the
        // foreground during it. The exit is silent, with no event and no reconnect.
        if (session.closed || !session.foregroundFlow.value) {
            session.connecting = false
            return
        }
        if (ticket.isNullOrBlank()) {
            session.connecting = false
            session.messageBus.emit(ChatSocketEvent.Failed(code = null, reason = "no websocket ticket"))
            session.scheduleReconnect()
            return
        }

        val request = Request.Builder()
            .url("${session.socketUrl}?token=$ticket")
            .addHeader("Origin", session.socketOrigin)
            .addHeader("User-Agent", session.userAgent)
            .build()
        val newSocket = session.client.newWebSocket(request, session.listener)
        // newWebSocket has already started connecting at this point. A socket that arrives after
        // closing or backgrounding is therefore closed with 1000 instead of attached, and the
        // listener ignores its callbacks.
        val attached = synchronized(session.lock) {
            session.connecting = false
            if (session.closed || !session.foregroundFlow.value) {
                false
            } else {
                session.socket = newSocket
                true
            }
        }
        if (!attached) {
            newSocket.close(1000, null)
        }
    }
}
