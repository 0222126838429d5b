/*
 * Turns OkHttp WebSocket callbacks into ChatSocketEvent values on the session's message bus and
 * keeps the session's connection state in step with the socket. Each lifecycle callback compares
 * its socket with session.socket under session.lock, so callbacks from a replaced socket do not
 * change the current state; onMessage skips this check. onOpen resets the reconnect count, marks
 * the socket ready and sends queued frames. onMessage parses one JSON frame by its "type" into at
 * most one event. onClosed and onFailure clear the socket and schedule a reconnect when the close
 * is abnormal or the socket fails.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklyremote.mapper.parseMessageStatus
import com.dalrivan.speakly.core.speaklyremote.mapper.toChatMessage
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

internal class ConversationSocketSessionListenerClosure(
    private val session: ConversationSocketSession
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The identity check runs under the same lock that the open-socket coroutine holds when it
        // assigns session.socket, so an open from a stale socket returns before touching any
        // state.
        if (synchronized(session.lock) { session.socket !== webSocket }) return
        session.reconnectAttempts = 0
        session.socketReady = true
        session.messageBus.tryEmit(ChatSocketEvent.Connected)
        // Queued frames are sent only after Connected has been emitted.
        session.flushPendingFrames(webSocket)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // A type outside knownMessageTypes is only logged, cut to its first 600 characters. This
        // includes null when the text is not JSON. Parsing continues below, and a type with no
        // branch produces no event.
        val type = runCatching { JSONObject(text).optString("type") }.getOrNull()
        if (type !in ConversationSocketSession.knownMessageTypes) {
            logEvent("[community-chat-socket] unhandled frame: ${text.take(600)}")
        }
        val root = runCatching { JSONObject(text) }.getOrNull()
        // Invalid JSON gives an empty list. Otherwise the when adds one event at most, and some
        // branches add nothing.
        val events: List<ChatSocketEvent> = if (root == null) emptyList() else buildList {
            val frameType = root.optString("type")
            when (frameType) {
                "message_history" -> {
                    val data = root.optJSONArray("data")
                    val items = mutableListOf<ChatMessage>()
                    var dropped = 0
                    if (data != null) {
                        for (index in 0 until data.length()) {
                            // Entries that are not objects are skipped without being counted as
                            // dropped.
                            val source = data.optJSONObject(index) ?: continue
                            // The DTO conversion is an extension declared on the session, hence
                            // with(session). A null from toChatMessage counts the entry as
                            // dropped.
                            val message = with(session) { source.toConversationMessageDto() }.toChatMessage()
                            if (message == null) {
                                dropped += 1
                            } else {
                                session.logEvent(
                                    "[community-chat-socket] history msg id=${message.id} " +
                                        "own=${message.isOwn} status=${message.status} " +
                                        "type=${source.optString("message_type")} " +
                                        "text=\"${message.text}\" " +
                                        "reply_to=${source.opt("reply_to_message")} " +
                                        "receipts=${source.optJSONArray("receipts")}"
                                )
                                items.add(message)
                            }
                        }
                    }
                    // With 10 entries of which 2 fail to map, the report reads "2 of 10 messages
                    // dropped". The total also counts skipped non-object entries.
                    if (dropped > 0) {
                        session.analytics.report(
                            message = "[community-chat-socket] message_history: $dropped of ${data?.length().toString()} messages dropped in mapping",
                        )
                    }
                    // History is always sorted oldest first by sentAtMs, whatever order the server
                    // used. Missing paging flags default to false.
                    add(
                        ChatSocketEvent.History(
                            messages = items.sortedBy { it.sentAtMs },
                            hasMoreBefore = root.optBoolean("has_more_before", false),
                            hasMoreAfter = root.optBoolean("has_more_after", false),
                        )
                    )
                }

                "new_message", "edit_message" -> session.parseChatMessage(frameType, root)?.let { message ->
                    add(if (frameType == "edit_message") ChatSocketEvent.MessageUpdated(message) else ChatSocketEvent.NewMessage(message))
                }

                "delete_message" -> {
                    // A missing data object or id gives -1, and negative ids are ignored, so such
                    // a frame emits nothing.
                    val messageId = root.optJSONObject("data")?.optLong("id", -1L) ?: -1L
                    if (messageId >= 0) {
                        add(ChatSocketEvent.MessageDeleted(messageId))
                    }
                }

                "interaction_update" -> {
                    val data = root.optJSONObject("data")
                    val messageId = data?.optLong("message_id", -1L) ?: -1L
                    // Only interaction updates flagged is_deleted become deletions. Any other
                    // interaction change emits nothing.
                    if (messageId >= 0 && data?.optBoolean("is_deleted") == true) {
                        add(ChatSocketEvent.MessageDeleted(messageId))
                    }
                }

                "receipt_update" -> {
                    val data = root.optJSONObject("data")
                    val messageId = data?.optLong("message_id", -1L) ?: -1L
                    if (messageId >= 0 && data != null) {
                        add(ChatSocketEvent.ReceiptUpdated(messageId, parseMessageStatus(data.optString("status"), true)))
                    }
                }

                "typing_indicator" -> {
                    // The fields may sit in a nested data object or at top level. When there is no
                    // data object, the root itself is read.
                    val data = root.optJSONObject("data") ?: root
                    // First key that is present and not null wins
                    val profileKey = sequenceOf("typing_profile_id", "profile_id")
                        .firstOrNull { data.has(it) && !data.isNull(it) }
                    val statusKey = sequenceOf("typing_status", "status")
                        .firstOrNull { data.has(it) && !data.isNull(it) }
                    val status = statusKey?.let { data.optString(it) }
                    // An event is emitted even when neither key is present, with profileId and
                    // status both null. Any status besides typing or recording, such as "idle",
                    // also maps to null.
                    add(
                        ChatSocketEvent.TypingIndicator(
                            profileId = profileKey?.let { data.optLong(it) },
                            status = when (status) {
                                "typing" -> ChatTypingStatus.Typing
                                "recording" -> ChatTypingStatus.Recording
                                else -> null
                            },
                        )
                    )
                }

                "error" -> {
                    val data = root.optJSONObject("data")
                    // The search order is error_code and then code at root, followed by the same
                    // keys in data. optString gives "" for absent keys, so the first non-empty
                    // value wins. For example, root {"code":"x"} with data {"error_code":"y"}
                    // yields "x".
                    val errorCode = sequenceOf(root, data).filterNotNull()
                        .flatMap { sequenceOf(it.optString("error_code"), it.optString("code")) }
                        .firstOrNull { it.isNotEmpty() }
                    val message = sequenceOf(root, data).filterNotNull()
                        .flatMap { sequenceOf(it.optString("message"), it.optString("error")) }
                        .firstOrNull { it.isNotEmpty() }
                    add(
                        ChatSocketEvent.ServerError(
                            code = errorCode,
                            message = message,
                        )
                    )
                }
            }
        }

        // tryEmit never suspends. Whether an event is lost when the bus is full depends on how the
        // bus is buffered.
        events.forEach { session.messageBus.tryEmit(it) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Only the current socket loses readiness. Every socket, stale or not, still answers the
        // close with a normal 1000.
        val current = synchronized(session.lock) { session.socket === webSocket }
        if (current) session.socketReady = false
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        val currentClosed = synchronized(session.lock) {
            if (session.socket !== webSocket) {
                false
            } else {
                // Clearing the socket under the lock happens only for the current socket, so a
                // stale close cannot detach a newer connection.
                session.socket = null
                true
            }
        }
        if (currentClosed) {
            session.socketReady = false
            // 1000 is a normal close, so only abnormal closes of a session not marked closed
            // schedule a reconnect.
            if (!session.closed && code != 1000) session.scheduleReconnect()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Once the session is closed, failures are ignored entirely, with no Failed event and no
        // reconnect.
        if (session.closed) return
        val currentFailed = synchronized(session.lock) {
            if (session.socket !== webSocket) {
                false
            } else {
                session.socket = null
                true
            }
        }
        if (currentFailed) {
            session.socketReady = false
            logEvent("[community-chat-socket] failure: ${t.message}")
            // A non-null response means the server answered the handshake with an HTTP status, and
            // that status is reported to analytics.
            response?.let { failedResponse ->
                session.analytics.report(
                    message = "[community-chat-socket] handshake rejected: HTTP ${failedResponse.code}, ${t.message}",
                )
            }
            session.messageBus.tryEmit(
                ChatSocketEvent.Failed(
                    code = response?.code,
                    reason = t.message,
                )
            )
            // Unlike onClosed, a failure of the current socket always schedules a reconnect.
            session.scheduleReconnect()
        }
    }
}
