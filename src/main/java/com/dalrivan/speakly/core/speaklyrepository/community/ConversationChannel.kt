package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import kotlinx.coroutines.flow.Flow

interface ConversationChannel {
    val events: Flow<ChatSocketEvent>

    /**
     * Starts the session: the socket connects and the history arrives as the first event.
     */
    fun subscribe()
    /**
     * Replaces the open connection with a fresh one, if the session was started.
     */
    fun reconnect()
    /**
     * The Boolean result reports whether the message was handed to the socket.
     */
    fun sendMessage(clientId: String, text: String, replyToMessageId: Long?): Boolean
    /**
     * Asks for the page of messages older than lastMessageId (the newest page without it).
     */
    fun markConversationRead(lastMessageId: Long?)
    /**
     * Edits the text of one of the user's messages.
     */
    fun markRead(messageId: Long, text: String)
    /**
     * Sends a correction of another message.
     */
    fun sendImage(correctedMessageId: Long, sourceText: String?, correction: String, explanation: String?)
    /**
     * Deletes a message, for everyone when global is true.
     */
    fun setMuted(messageId: Long, global: Boolean)
    fun sendTypingStatus(status: ChatTypingStatus?)
    /**
     * Ends the channel. Calls made after this are not expected to emit events.
     */
    fun close()
}
