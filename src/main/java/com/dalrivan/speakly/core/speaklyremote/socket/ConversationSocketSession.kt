/*
 * Keeps at most one OkHttp WebSocket open to a chat server and exposes incoming events through the
 * `messages` shared flow. Connecting is allowed only after `started` is set, before `closed`, and
 * while `foregroundFlow` reports foreground. Staying in the background for twenty seconds drops
 * the socket, and coming back to the foreground or regaining the network replaces it. Outgoing
 * frames wait in `pendingFrames` until `socketReady` is set and a socket exists. `socket` and
 * `connecting` change together under `lock`, while the frame queue uses its own monitor. Incoming
 * JSON is mapped to a DTO and then to a `ChatMessage`, and frames that fail mapping are reported
 * to analytics.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationMessageDto
import com.dalrivan.speakly.core.speaklyremote.dto.ReplyToMessageDto
import com.dalrivan.speakly.core.speaklyremote.mapper.toChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import org.json.JSONObject

class ConversationSocketSession(
    internal val client: OkHttpClient,
    internal val socketUrl: String,
    internal val socketOrigin: String,
    internal val userAgent: String,
    internal val ticketProvider: suspend () -> String?,
    internal val analytics: SpeaklyAnalytics,
    internal val foregroundFlow: StateFlow<Boolean>,
    internal val networkFlow: StateFlow<Boolean>
) {
    /**
     * A SupervisorJob keeps a failure in one launched child, such as a reconnect, from cancelling
     * the two flow collectors started in init.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no replay, late subscribers miss earlier events. The 128-slot buffer with DROP_OLDEST
     * means emitting never suspends: a collector that falls 128 events behind loses the oldest
     * ones.
     */
    internal val messageBus = MutableSharedFlow<ChatSocketEvent>(
        replay = 0,
        extraBufferCapacity = 128,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messages = messageBus.asSharedFlow()

    /**
     * Read and swapped under `lock` together with `connecting`, so a single socket instance is
     * closed by only one path.
     */
    internal var socket: WebSocket? = null
    internal val lock = Any()
    internal val pendingFrames = ArrayDeque<String>()
    @Volatile
    internal var socketReady = false
    internal var closed = false
    @Volatile
    internal var started = false
    @Volatile
    internal var connecting = false
    /**
     * Drives the backoff in `scheduleReconnect`, and is reset to zero whenever a socket is closed
     * on purpose.
     */
    internal var reconnectAttempts = 0
    internal var releaseJob: Job? = null

    init {
        scope.launch {
            // A StateFlow emits its current value first. If the app starts in the background, this
            // flag is already true, so the first foreground emission goes through
            // `reconnectForeground`.
            var wasBackgrounded = !foregroundFlow.value
            foregroundFlow.collect { inForeground ->
                releaseJob?.cancel()
                // Any pending release is cancelled on every emission. A return to the foreground
                // within the delay still replaces the socket, because `wasBackgrounded` is already
                // true.
                if (inForeground) {
                    if (wasBackgrounded) {
                        reconnectForeground()
                    } else {
                        connectIfAllowed()
                    }
                    wasBackgrounded = false
                } else {
                    wasBackgrounded = true
                    // Drop the socket if the app stays in the background long enough.
                    releaseJob = launch {
                        delay(BACKGROUND_RELEASE_DELAY_MS)
                        // The socket is taken and nulled under the lock, so this release and
                        // `reconnectForeground` can never both close the same instance.
                        val current = synchronized(lock) {
                            val value = socket
                            socket = null
                            value
                        }
                        if (current != null) {
                            this@ConversationSocketSession.logEvent("[community-chat-socket] app backgrounded, releasing socket")
                            socketReady = false
                            reconnectAttempts = 0
                            // Code 1000 is the WebSocket normal-closure status.
                            current.close(1000, null)
                        }
                    }
                }
            }
        }
        scope.launch {
            var wasOffline = !networkFlow.value
            networkFlow.collect { online ->
                if (online) {
                    // The connection is replaced only on an offline-to-online change, and only
                    // while the session is started, not closed, and in the foreground.
                    if (wasOffline && started && !closed && foregroundFlow.value) {
                        logEvent("[community-chat-socket] network restored, replacing the connection")
                        reconnectForeground()
                    }
                    wasOffline = false
                } else {
                    wasOffline = true
                }
            }
        }
    }

    internal val listener = ConversationSocketSessionListenerClosure(this)

    /**
     * The frame always joins the queue first. If there is no ready socket, it stays queued for a
     * later flush.
     */
    internal fun enqueueFrame(frame: String) {
        synchronized(pendingFrames) {
            pendingFrames.addLast(frame)
        }
        flushPendingFrames(socket)
    }

    /**
     * OkHttp's `send` returns false when the socket is closing or its outgoing queue is full. The
     * frame then stays at the head of the queue, so the original order is kept.
     */
    internal fun flushPendingFrames(socket: WebSocket?) {
        if (!socketReady || socket == null) return
        synchronized(pendingFrames) {
            while (pendingFrames.isNotEmpty()) {
                if (!socket.send(pendingFrames.first())) break
                pendingFrames.removeFirst()
            }
        }
    }

    internal fun connectIfAllowed() {
        // A connect skipped because the app is in the background is retried by the foreground
        // collector on the next foreground emission.
        if (closed || !started) return
        if (!foregroundFlow.value) {
            logEvent("[community-chat-socket] app in background, connect deferred")
            return
        }
        // Checking `socket` and `connecting` under one lock stops two callers from both starting
        // an open.
        val shouldConnect = synchronized(lock) {
            if (socket != null || connecting) false else {
                connecting = true
                true
            }
        }
        if (!shouldConnect) return
        scope.launch(block = ConversationSocketSessionOpenSocketClosure2(this))
    }

    /**
     * The old socket is nulled and closed first, so `connectIfAllowed` sees no socket and opens a
     * fresh one. The attempt count is reset, so the next backoff starts at one second.
     */
    internal fun reconnectForeground() {
        val current = synchronized(lock) {
            val value = socket
            socket = null
            value
        }
        if (current != null) {
            logEvent("[community-chat-socket] back in foreground, reconnecting for fresh history")
            socketReady = false
            reconnectAttempts = 0
            current.close(1000, null)
        }
        connectIfAllowed()
    }

    internal fun scheduleReconnect() {
        if (closed) return
        // The delay is 2^attempts seconds, capped at 30 s. For example, attempts 0 gives 1000 ms,
        // 3 gives 8000 ms, and 5 gives 32000 ms, which is capped to 30000. The exponent stops at 5
        // while the counter keeps growing.
        val exponent = reconnectAttempts.coerceAtMost(5)
        val delayMs = minOf(30_000L, 1_000L shl exponent)
        reconnectAttempts += 1
        scope.launch(block = ConversationSocketSessionScheduleReconnectClosure(delayMs, this))
    }

    /**
     * Returns null when `data` is missing or the mapper rejects it. The report records which of
     * the two happened and the frame's message_type.
     */
    internal fun parseChatMessage(type: String, json: JSONObject): ChatMessage? {
        val data = json.optJSONObject("data")
        return data?.toConversationMessageDto()?.toChatMessage().also { mapped ->
            if (mapped == null) {
                analytics.report(
                    message = "[community-chat-socket] $type frame dropped in mapping " +
                        "(dataIsNull=${data == null}, message_type=${data?.optString("message_type")})"
                )
            }
        }
    }

    /**
     * Missing keys, JSON nulls and empty strings all become null fields. `duration_sec` is read as
     * a string, so a non-numeric value gives a null `audioDuration`.
     */
    internal fun JSONObject.toConversationMessageDto(): ConversationMessageDto {
        return ConversationMessageDto(
            id = optNullableLong("id"),
            clientId = optNonEmptyString("client_id"),
            text = optNonEmptyString("text"),
            type = optNonEmptyString("message_type"),
            sentAt = optNonEmptyString("created_at"),
            sentByMe = optNullableBoolean("sent_by_me"),
            status = optReceiptStatus(),
            audioDuration = optNonEmptyString("duration_sec")?.toDoubleOrNull(),
            fileUrl = optNonEmptyString("file_url"),
            isEdited = optNullableBoolean("is_edited"),
            isDeleted = optNullableBoolean("is_deleted"),
            correctedMessageId = optNullableLong("corrected_message_id"),
            originalText = optNonEmptyString("original_text"),
            explanation = optNonEmptyString("explanation"),
            replyToMessage = optJSONObject("reply_to_message")?.let { reply ->
                ReplyToMessageDto(
                    id = reply.optNullableLong("id"),
                    messageType = reply.optNonEmptyString("message_type"),
                    text = reply.optNonEmptyString("text"),
                    durationSec = reply.optNonEmptyString("duration_sec"),
                    senderId = reply.optNonEmptyString("sender_id"),
                )
            },
        )
    }

    // Picks the most advanced status among the message's receipts.
    private fun JSONObject.optReceiptStatus(): String? {
        // A missing or empty `receipts` array gives null, not a default status.
        val receipts = optJSONArray("receipts") ?: return null
        if (receipts.length() == 0) return null
        val ranks = mapOf("sent" to 0, "delivered" to 1, "read" to 2)
        var bestStatus: String? = null
        var bestRank = Int.MIN_VALUE
        for (index in 0 until receipts.length()) {
            val receipt = receipts.optJSONObject(index) ?: continue
            // Statuses are trimmed and lowercased before lookup, and unknown values are skipped.
            // For example, receipts of "Delivered", "read" and "sent" give "read". On a tie the
            // first receipt wins, because the comparison is strict.
            val status = receipt.optString("status").trim().lowercase()
            val rank = ranks[status] ?: continue
            if (rank > bestRank) {
                bestRank = rank
                bestStatus = status
            }
        }
        return bestStatus
    }

    internal fun JSONObject.optNonEmptyString(key: String): String? {
        // `optString` returns a number in its text form, so a numeric value still yields a
        // non-null string.
        if (!has(key) || isNull(key)) return null
        return optString(key).takeIf { it.isNotEmpty() }
    }

    private fun JSONObject.optNullableBoolean(key: String): Boolean? {
        // Only key presence is checked, so a JSON null gives false rather than null. The string
        // "true" also gives true.
        if (!has(key)) return null
        return optBoolean(key)
    }

    private fun JSONObject.optNullableLong(key: String): Long? {
        if (!has(key) || isNull(key)) return null
        // A value that cannot be read as a number gives 0, not null.
        return optLong(key)
    }

    internal companion object {
        /**
         * Twenty seconds in the background before the socket is released.
         */
        const val BACKGROUND_RELEASE_DELAY_MS = 20_000L

        // Frame types recognised by the socket.
        val knownMessageTypes = setOf(
            "message_history",
            "error",
            "new_message",
            "edit_message",
            "delete_message",
            "interaction_update",
            "receipt_update",
            "typing_indicator",
        )
    }
}
