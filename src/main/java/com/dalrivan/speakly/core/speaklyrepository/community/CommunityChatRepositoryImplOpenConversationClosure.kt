/*
 * Adapts a ConversationSocketSession to ConversationChannel by turning each call into a JSON frame
 * keyed by a type field. Text messages and typing status go straight to socket.send, and only
 * while socketReady is set; every other frame goes through the session's enqueueFrame. subscribe
 * sets started and asks the session to connect. reconnect acts only after that and before close.
 * close sets closed, so neither subscribe nor reconnect does anything afterwards.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklyremote.socket.ConversationSocketSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class CommunityChatRepositoryImplOpenConversationClosure(
    private val socket: ConversationSocketSession,
) : ConversationChannel {

    /**
     * The session's messages flow is exposed as it is, with no filtering or mapping here.
     */
    override val events: Flow<ChatSocketEvent> = socket.messages

    override fun reconnect() {
        if (!socket.closed && socket.started) {
            socket.reconnectForeground()
        }
    }

    /**
     * Returns true only when socketReady is set, socket is non-null and send reports success.
     * Otherwise the frame is not queued and the result is false. A non-null replyToMessageId picks
     * a reply frame; null picks a new_message frame with message_type text.
     */
    override fun sendMessage(clientId: String, text: String, replyToMessageId: Long?): Boolean =
        when {
            replyToMessageId != null && socket.socketReady ->
                socket.socket?.send(
                    JSONObject()
                        .put("type", "reply")
                        .put("client_id", clientId)
                        .put("text", text)
                        .put("reply_to_message_id", replyToMessageId)
                        .toString(),
                ) ?: false
            replyToMessageId == null && socket.socketReady ->
                socket.socket?.send(
                    JSONObject()
                        .put("type", "new_message")
                        .put("client_id", clientId)
                        .put("message_type", "text")
                        .put("text", text)
                        .toString(),
                ) ?: false
            else -> false
        }

    override fun sendImage(
        correctedMessageId: Long,
        sourceText: String?,
        correction: String,
        explanation: String?,
    ) {
        // Builds a correction frame for correctedMessageId. The explanation key is added only for
        // a non-empty value, so an explanation of "" is left out.
        val payload = JSONObject()
            .put("type", "correction")
            .put("corrected_message_id", correctedMessageId)
            .put("original_text", sourceText)
            .put("correction_text", correction)
        if (!explanation.isNullOrEmpty()) payload.put("explanation", explanation)
        socket.enqueueFrame(payload.toString())
    }

    /**
     * Sends a delete_message frame. global true maps to scope "global", and false maps to "local".
     */
    override fun setMuted(messageId: Long, global: Boolean) {
        socket.enqueueFrame(
            JSONObject()
                .put("type", "delete_message")
                .put("message_id", messageId)
                .put("scope", if (global) "global" else "local")
                .toString(),
        )
    }

    /**
     * started must be set before connectIfAllowed, because reconnect checks it later.
     */
    override fun subscribe() {
        if (socket.closed) return
        socket.started = true
        socket.connectIfAllowed()
    }

    /**
     * Queues an edit_message frame that carries the given text as the new text for messageId.
     */
    override fun markRead(messageId: Long, text: String) {
        socket.enqueueFrame(
            JSONObject()
                .put("type", "edit_message")
                .put("message_id", messageId)
                .put("text", text)
                .toString(),
        )
    }

    /**
     * Queues a load_more frame. before_id is added only when lastMessageId is non-null, so null
     * yields a frame with just the type.
     */
    override fun markConversationRead(lastMessageId: Long?) {
        socket.enqueueFrame(
            JSONObject().apply {
                put("type", "load_more")
                lastMessageId?.let { put("before_id", it) }
            }.toString(),
        )
    }

    /**
     * Readiness is logged before the check. When socketReady is false nothing is sent or queued.
     */
    override fun sendTypingStatus(status: ChatTypingStatus?) {
        val isOpen = socket.socketReady
        socket.logEvent("[community-chat-socket] send typing status=$status isOpen=$isOpen")
        if (socket.socketReady) {
            socket.socket?.send(
                JSONObject()
                    .put("type", "typing_indicator")
                    // A null status is sent as JSON null.
                    .put("status", when (status) {
                        ChatTypingStatus.Typing -> "typing"
                        ChatTypingStatus.Recording -> "recording"
                        null -> JSONObject.NULL
                    })
                    .toString(),
            )
        }
    }

    /**
     * Flags are set before the socket is closed with code 1000, the normal-closure code. The scope
     * is cancelled last, and the session cannot be reopened because reconnect and subscribe check
     * closed.
     */
    override fun close() {
        socket.closed = true
        socket.socketReady = false
        socket.socket?.close(1000, null)
        socket.socket = null
        socket.scope.cancel()
    }

}
