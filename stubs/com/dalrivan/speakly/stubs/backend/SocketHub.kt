/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the two
 * community WebSockets, the inbox (/ws/v4/community/conversations/) and one conversation
 * (/ws/v4.1/community/conversations/{id}/), each opened with ?token=<ticket from
 * users/websocket-ticket/>.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mockwebserver3.MockResponse
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class SocketHub(private val s: BackendState) {
    private class Inbox(val profileId: Long, val socket: WebSocket)
    private class Chat(val profileId: Long, val conversationId: Long, val socket: WebSocket)

    private val inboxes = mutableListOf<Inbox>()
    private val chats = mutableListOf<Chat>()

    fun isOnline(profileId: Long) = inboxes.any { it.profileId == profileId } || chats.any { it.profileId == profileId }

    fun upgrade(url: HttpUrl): MockResponse = synchronized(s) { upgradeLocked(url) }

    private fun upgradeLocked(url: HttpUrl): MockResponse {
        val path = url.pathSegments.filter { it.isNotEmpty() }
        val ticket = url.queryParameter("token")
        val userId = ticket?.let { s.community.tickets.remove(it) }
        val profile = userId?.let { s.users[it] }?.let { s.community.profileOf(it) }
            ?: return MockResponse.Builder().code(403).body("{\"detail\":\"Invalid or used ticket.\"}").build()
        return when {
            path == listOf("ws", "v4", "community", "conversations") ->
                MockResponse.Builder().webSocketUpgrade(InboxListener(profile.id)).build()
            path.size == 5 && path.take(4) == listOf("ws", "v4.1", "community", "conversations") -> {
                val c = path[4].toLongOrNull()?.let { s.community.conversations[it] }?.takeIf { it.has(profile.id) }
                    ?: return MockResponse.Builder().code(404).body("{\"detail\":\"Conversation not found.\"}").build()
                MockResponse.Builder().webSocketUpgrade(ChatListener(profile.id, c.id)).build()
            }
            else -> MockResponse.Builder().code(404).build()
        }
    }

    private fun send(socket: WebSocket, type: String, data: Any?, vararg extra: Pair<String, Any?>) {
        socket.send(gson.toJson(obj("type" to type, "data" to data, *extra)))
    }

    /** Sends an inbox frame to every open inbox of this profile. */
    fun inboxPush(profileId: Long, type: String, data: JsonObject) {
        inboxes.filter { it.profileId == profileId }.forEach { send(it.socket, type, data) }
    }

    /** Sends a message frame to both sides' open chats, each seeing it from its own side, and updates both inboxes. */
    fun broadcastMessage(c: Conversation, type: String, m: Message) {
        val cs = s.community
        chats.filter { it.conversationId == c.id && it.profileId !in m.hiddenFor }.forEach {
            send(it.socket, type, cs.socketMessage(m, it.profileId, c))
        }
        for (p in listOf(c.a, c.b)) inboxPush(p, if (type == "new_message") "new_message" else "inbox_update", cs.conversationItem(c, p))
    }

    private fun history(chat: Chat, beforeId: Long?, limit: Int) {
        val c = s.community.conversations[chat.conversationId] ?: return
        val all = s.community.visible(c, chat.profileId).filter { beforeId == null || it.id < beforeId }
        val page = all.takeLast(limit)
        send(chat.socket, "message_history", page.map { s.community.socketMessage(it, chat.profileId, c) },
            "has_more_before" to (all.size > page.size), "has_more_after" to (beforeId != null))
    }

    private fun inboxList(inbox: Inbox, beforeId: Long?, limit: Int) {
        val cs = s.community
        val all = cs.conversations.values.filter { it.has(inbox.profileId) && !it.closed }
            .sortedByDescending { it.id }.filter { beforeId == null || it.id < beforeId }
        val pinned = if (beforeId == null) all.filter { inbox.profileId in it.pinnedBy } else emptyList()
        val page = all.filter { inbox.profileId !in it.pinnedBy }.take(limit)
        send(inbox.socket, "list_conversations", obj(
            "conversations" to page.map { cs.conversationItem(it, inbox.profileId) },
            "pinned_conversations" to pinned.map { cs.conversationItem(it, inbox.profileId) },
            "has_more" to (all.size > page.size + pinned.size),
        ))
    }

    private fun error(socket: WebSocket, code: String, message: String) {
        socket.send(gson.toJson(obj("type" to "error", "error_code" to code, "message" to message)))
    }

    private fun parse(text: String): JsonObject? =
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()

    private inner class InboxListener(val profileId: Long) : WebSocketListener() {
        lateinit var inbox: Inbox
        override fun onOpen(webSocket: WebSocket, response: Response): Unit = synchronized(s) {
            inbox = Inbox(profileId, webSocket)
            inboxes += inbox
            s.community.profiles[profileId]?.lastLogin = s.nowIso()
            inboxList(inbox, null, 20)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(s) { onFrame(webSocket, text) }
        }

        private fun onFrame(webSocket: WebSocket, text: String) {
            val f = parse(text) ?: return error(webSocket, "invalid_json", "Frame is not a JSON object.")
            val cs = s.community
            when (f.str("type")) {
                "mark_read" -> {
                    val c = f.long("conversation_id")?.let { cs.conversations[it] }?.takeIf { it.has(profileId) }
                        ?: return error(webSocket, "not_found", "Conversation not found.")
                    val read = c.messages.filter { it.sender != profileId && profileId !in it.readBy }
                    read.forEach { it.readBy += profileId }
                    read.forEach { m ->
                        chats.filter { it.conversationId == c.id && it.profileId == m.sender }.forEach {
                            send(it.socket, "receipt_update", obj("message_id" to m.id, "status" to "read"))
                        }
                    }
                    inboxPush(profileId, "inbox_update", cs.conversationItem(c, profileId))
                    inboxPush(c.other(profileId), "inbox_update", cs.conversationItem(c, c.other(profileId)))
                }
                "load_more" -> inboxList(inbox, f.long("before_id"), f.int("limit") ?: 20)
                else -> error(webSocket, "unknown_type", "Unknown frame type ${f.str("type")}.")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(s) {
            inboxes.removeAll { it.socket === webSocket }; Unit
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(s) {
            inboxes.removeAll { it.socket === webSocket }; Unit
        }
    }

    private inner class ChatListener(val profileId: Long, val conversationId: Long) : WebSocketListener() {
        lateinit var chat: Chat
        override fun onOpen(webSocket: WebSocket, response: Response): Unit = synchronized(s) {
            chat = Chat(profileId, conversationId, webSocket)
            chats += chat
            history(chat, null, 30)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(s) { onFrame(webSocket, text) }
        }

        private fun onFrame(webSocket: WebSocket, text: String) {
            val f = parse(text) ?: return error(webSocket, "invalid_json", "Frame is not a JSON object.")
            val cs = s.community
            val c = cs.conversations[conversationId] ?: return error(webSocket, "not_found", "Conversation not found.")
            fun own(id: Long?) = c.messages.firstOrNull { it.id == id && it.sender == profileId }
            when (f.str("type")) {
                "new_message", "reply", "correction" -> {
                    if (c.closed) return error(webSocket, "conversation_closed", "This conversation is closed.")
                    val body = if (f.str("type") == "correction") f.str("correction_text") else f.str("text")
                    if (body.isNullOrBlank()) return error(webSocket, "empty_message", "The message is empty.")
                    val replyId = f.long("reply_to_message_id")
                    if (replyId != null && c.messages.none { it.id == replyId }) return error(webSocket, "not_found", "Replied message not found.")
                    val correctedId = f.long("corrected_message_id")
                    if (f.str("type") == "correction" && c.messages.none { it.id == correctedId && it.sender != profileId }) {
                        return error(webSocket, "not_found", "Corrected message not found.")
                    }
                    cs.addMessage(c, profileId) {
                        clientId = f.str("client_id"); this.text = body
                        type = if (f.str("type") == "correction") "correction" else f.str("message_type") ?: "text"
                        replyTo = replyId; correctedMessageId = correctedId
                        originalText = f.str("original_text"); explanation = f.str("explanation")
                    }
                }
                "edit_message" -> {
                    val m = own(f.long("message_id")) ?: return error(webSocket, "not_found", "Message not found.")
                    val newText = f.str("text")?.takeIf { it.isNotBlank() } ?: return error(webSocket, "empty_message", "The message is empty.")
                    m.text = newText; m.edited = true
                    s.sockets.broadcastMessage(c, "edit_message", m)
                }
                "delete_message" -> {
                    val id = f.long("message_id")
                    if (f.str("scope") == "global") {
                        val m = own(id) ?: return error(webSocket, "not_found", "Message not found.")
                        m.deleted = true
                        chats.filter { it.conversationId == c.id }.forEach { send(it.socket, "delete_message", obj("id" to m.id)) }
                        for (p in listOf(c.a, c.b)) inboxPush(p, "inbox_update", cs.conversationItem(c, p))
                    } else {
                        val m = c.messages.firstOrNull { it.id == id } ?: return error(webSocket, "not_found", "Message not found.")
                        m.hiddenFor += profileId
                        chats.filter { it.conversationId == c.id && it.profileId == profileId }.forEach { send(it.socket, "delete_message", obj("id" to m.id)) }
                    }
                }
                "load_more" -> history(chat, f.long("before_id"), f.int("limit") ?: 30)
                "typing_indicator" -> {
                    val status = f.str("status")
                    val other = c.other(profileId)
                    chats.filter { it.conversationId == c.id && it.profileId == other }.forEach {
                        send(it.socket, "typing_indicator", obj("typing_profile_id" to profileId, "typing_status" to status))
                    }
                    inboxPush(other, "typing_indicator", obj("id" to c.id, "typing_profile_id" to if (status == null) null else profileId, "typing_status" to status))
                }
                else -> error(webSocket, "unknown_type", "Unknown frame type ${f.str("type")}.")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(s) {
            chats.removeAll { it.socket === webSocket }; Unit
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(s) {
            chats.removeAll { it.socket === webSocket }; Unit
        }
    }
}
