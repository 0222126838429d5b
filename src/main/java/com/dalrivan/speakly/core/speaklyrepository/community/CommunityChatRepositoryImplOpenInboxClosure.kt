/*
 * Adapts an InboxSocketSession to InboxChannel. Each request appends a JSON frame to the session's
 * outbox under the outbox monitor, then flushes the outbox through the current socket. The session
 * can have several holders: close decrements pendingCount under outboxLock and tears down only on
 * the last one. refresh marks the session started and opens the socket unless it is closed.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.InboxSocketEvent
import com.dalrivan.speakly.core.speaklyremote.socket.InboxSocketSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class CommunityChatRepositoryImplOpenInboxClosure(
    private val socket: InboxSocketSession,
) : InboxChannel {

    override fun observeInbox(): Flow<InboxSocketEvent> = socket.events

    override fun markConversationRead(conversationId: Long) {
        socket.logEvent("[community-inbox-socket] mark_read conversation=$conversationId")
        val frame = JSONObject()
            .put("type", "mark_read")
            .put("conversation_id", conversationId.toString())
            .toString()
        // Queue the frame, then flush the queue over the current socket.
        synchronized(socket.outbox) { socket.outbox.addLast(frame) }
        socket.flushOutbox(socket.socket)
    }

    override fun onLoadMore(beforeId: Long) {
        // The page size of 20 is fixed here and appears in both the log line and the frame.
        socket.logEvent("[community-inbox-socket] load_more before=$beforeId limit=20")
        val frame = JSONObject()
            .put("type", "load_more")
            .put("before_id", beforeId)
            .put("limit", 20)
            .toString()
        synchronized(socket.outbox) { socket.outbox.addLast(frame) }
        socket.flushOutbox(socket.socket)
    }

    override fun close() {
        // Only the last remaining holder actually tears the session down.
        synchronized(socket.outboxLock) {
            if (socket.closed) return
            // Example: with pendingCount 2, the first close leaves 1 and returns; the second
            // brings it to 0 and goes on to tear down.
            if (--socket.pendingCount > 0) return
            socket.closed = true
        }
        socket.onTerminated(socket)
        socket.socketReady = false
        // The socket reference is read and cleared in one step under socketLock, and the captured
        // socket is closed outside the lock.
        val target = synchronized(socket.socketLock) { socket.socket.also { socket.socket = null } }
        target?.close(1000, null)
        socket.scope.cancel()
    }

    override fun refresh() {
        if (socket.closed) return
        socket.started = true
        socket.openSocketIfReady()
    }

}
