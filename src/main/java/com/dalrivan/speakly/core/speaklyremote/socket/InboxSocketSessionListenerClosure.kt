/*
 * Turns inbox WebSocket frames into InboxSocketEvent values, keeps the session's
 * pendingConversations in step with them, and tracks the connection's lifecycle. onMessage parses
 * the JSON and maps the frame type to an event. It then applies the event to the list while
 * holding conversationsLock, and only after that emits it on eventBus. onOpen and the close and
 * failure callbacks share socketReady, connectPending and socket with the session. Close and
 * failure callbacks act only when the WebSocket is still session.socket (checked under
 * socketLock), so callbacks from a replaced or discarded socket change nothing.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.InboxSocketEvent
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

internal class InboxSocketSessionListenerClosure(
    private val session: InboxSocketSession,
) : WebSocketListener() {
    override fun onOpen(
        webSocket: WebSocket,
        response: Response,
    ) {
        logEvent("[community-inbox-socket] connected")
        // A successful open clears the reconnect count kept in the session.
        session.reconnectAttempts = 0
        session.socketReady = true
        synchronized(session.conversationsLock) {
            // With connectPending false, the next list_conversations frame replaces
            // pendingConversations instead of merging into the list left from an earlier
            // connection.
            session.connectPending = false
        }
        // The outbox is flushed only after socketReady is set, so queued frames go out on this
        // socket.
        session.flushOutbox(webSocket)
    }

    override fun onMessage(
        webSocket: WebSocket,
        text: String,
    ) {
        val analytics = session.analytics
        // Only a malformed frame is ignored; errors while mapping it are not caught.
        val root = runCatching { JSONObject(text) }.getOrNull()
        val event: InboxSocketEvent? =
            root?.let {
                val type = root.optString("type")
                if (type != "typing_indicator") {
                    session.logEvent("[community-inbox-socket] frame type=$type")
                }
                when (type) {
                    "list_conversations" -> {
                        val data = root.optJSONObject("data")
                        val arr = data?.optJSONArray("conversations")
                        if (data == null || arr == null) {
                            analytics.report(
                                message =
                                    "[community-inbox-socket] list_conversations without data.conversations",
                            )
                            null
                        } else {
                            val mapped = mutableListOf<CommunityConversation>()
                            // Pinned entries are parsed first and flagged isPinned, so they lead
                            // the mapped list. Entries that are not objects, or that
                            // parseConversation rejects, are skipped.
                            val pinnedArr = data.optJSONArray("pinned_conversations")
                            if (pinnedArr != null) {
                                for (i in 0 until pinnedArr.length()) {
                                    pinnedArr.optJSONObject(i)?.let { obj ->
                                        session.parseConversation(type, obj)?.let {
                                            mapped += it.copy(isPinned = true)
                                        }
                                    }
                                }
                            }
                            // The pinned ids drop duplicates from the main array. For example,
                            // pinned [5] with conversations [5, 7] maps to [5 (pinned), 7].
                            val pinnedIds = mapped.map { it.id }.toSet()
                            for (i in 0 until arr.length()) {
                                arr.optJSONObject(i)?.let { conv ->
                                    session.parseConversation(type, conv)?.let {
                                        if (it.id !in pinnedIds) mapped += it
                                    }
                                }
                            }
                            session.logEvent(
                                "[community-inbox-socket] list_conversations received=" +
                                    "${arr.length()} pinned=${pinnedArr?.length() ?: 0} mapped=${mapped.size}",
                            )
                            InboxSocketEvent.Conversations(
                                conversations = mapped,
                                hasMore = data.optBoolean("has_more", false),
                            )
                        }
                    }

                    "new_conversation",
                    "inbox_update",
                    "new_message",
                    -> {
                        val data = root.optJSONObject("data")
                        val parsed =
                            if (data == null) {
                                analytics.report(
                                    message = "[community-inbox-socket] $type frame without data",
                                )
                                null
                            } else {
                                session.parseConversation(type, data)
                            }
                        // If parsing fails or data is absent, no event is produced and onMessage
                        // returns early.
                        parsed?.let(InboxSocketEvent::ConversationUpserted)
                    }

                    "remove_conversation" ->
                        root
                            .optJSONObject("data")
                            ?.optLong("id", -1L)
                            ?.takeIf { it >= 0 }
                            ?.let(InboxSocketEvent::ConversationRemoved)

                    "typing_indicator" -> {
                        // A frame without data, or without a non-negative id, is dropped.
                        val data = root.optJSONObject("data") ?: return@let null
                        val id = data.optLong("id", -1L)
                        if (id < 0) return@let null
                        // JSONObject.isNull is true for both an absent key and an explicit JSON
                        // null, so either case leaves typingProfileId null.
                        val typingOn =
                            if (data.isNull("typing_profile_id")) {
                                null
                            } else {
                                data.optLong("typing_profile_id")
                            }
                        // Any status other than typing or recording becomes a null status.
                        val status =
                            when (data.optString("typing_status")) {
                                "typing" -> ChatTypingStatus.Typing
                                "recording" -> ChatTypingStatus.Recording
                                else -> null
                            }
                        InboxSocketEvent.TypingIndicator(
                            conversationId = id,
                            typingProfileId = typingOn,
                            status = status,
                        )
                    }

                    else -> {
                        // Frame types not listed above produce no event and are neither stored nor
                        // emitted.
                        null
                    }
                }
            }

        if (event == null) return

        synchronized(session.conversationsLock) {
            when (event) {
                is InboxSocketEvent.Conversations -> {
                    // The first Conversations frame after onOpen replaces the list and sets
                    // connectPending. Later frames append only ids not already present. For
                    // example, pending [1, 2] plus a page [2, 3] gives [1, 2, 3].
                    val base =
                        if (session.connectPending) {
                            val existingIds = session.pendingConversations.map { it.id }.toSet()
                            session.pendingConversations +
                                event.conversations.filter { it.id !in existingIds }
                        } else {
                            session.connectPending = true
                            event.conversations
                        }
                    session.pendingConversations = base
                    // Stores the inverse of hasMore, so loaded is true once no more pages remain.
                    session.conversationsLoaded = !event.hasMore
                }

                is InboxSocketEvent.ConversationUpserted -> {
                    val conv = event.conversation
                    // An upsert moves the conversation to the front, replacing any entry with the
                    // same id.
                    session.pendingConversations =
                        listOf(conv) +
                        session.pendingConversations.filter { it.id != conv.id }
                }

                is InboxSocketEvent.ConversationRemoved -> {
                    session.pendingConversations =
                        session.pendingConversations.filter { it.id != event.conversationId }
                }

                is InboxSocketEvent.TypingIndicator -> { /* not stored in session lists */ }
            }
        }

        // The event is emitted after the lock is released, once the session list already reflects
        // it. Typing events are only emitted.
        session.eventBus.tryEmit(event)
    }

    override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?,
    ) {
        // Once the session is closed, failures neither clear state nor reconnect.
        if (session.closed) return
        val removed =
            synchronized(session.socketLock) {
                // The check is by identity: a failure on a socket that is no longer current
                // returns without touching the session.
                if (session.socket !== webSocket) {
                    false
                } else {
                    session.socket = null
                    true
                }
            }
        if (!removed) return

        session.socketReady = false
        logEvent("[community-inbox-socket] failure: ${t.message}")
        // A non-null response means the server answered the handshake with an HTTP status, so that
        // code is reported.
        if (response != null) {
            session.analytics.report(
                message =
                    "[community-inbox-socket] handshake rejected: HTTP ${response.code}, ${t.message}",
            )
        }
        session.scheduleReconnect()
    }

    override fun onClosing(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        logEvent("[community-inbox-socket] closing: code=$code reason=$reason")
        val isCurrent =
            synchronized(session.socketLock) {
                session.socket === webSocket
            }
        // Readiness is cleared only for the current socket; session.socket itself is cleared in
        // onClosed.
        if (isCurrent) session.socketReady = false
        // Replies with the normal close code 1000 to complete the closing handshake.
        webSocket.close(1000, null)
    }

    override fun onClosed(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        logEvent("[community-inbox-socket] closed: code=$code reason=$reason")
        val removed =
            synchronized(session.socketLock) {
                if (session.socket !== webSocket) {
                    false
                } else {
                    session.socket = null
                    true
                }
            }
        if (!removed) return

        session.socketReady = false
        // Reconnects only when the session is still open and the close was not the normal code
        // 1000. For example, code 1001 reconnects, while the 1000 sent by a discarded socket does
        // not.
        if (!session.closed && code != 1000) session.scheduleReconnect()
    }
}
