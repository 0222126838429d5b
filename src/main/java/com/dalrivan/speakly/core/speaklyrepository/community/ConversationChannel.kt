package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import kotlinx.coroutines.flow.Flow

interface ConversationChannel {
    val events: Flow<ConversationChannelEvent>

    fun subscribe()
    /**
     * The Boolean result reports whether the message was handed to the channel. A null
     * conversationId is accepted here.
     */
    fun sendMessage(text: String, type: String, conversationId: Long?): Boolean
    /**
     * Unlike markRead, this takes a nullable id and no message id.
     */
    fun markConversationRead(conversationId: Long?)
    fun markRead(conversationId: Long, messageId: String)
    fun sendImage(conversationId: Long, imageId: String, originalMessage: String, previewLink: String)
    fun clearHistory()
    fun setMuted(conversationId: Long, muted: Boolean)
    fun sendTypingStatus(status: ChatTypingStatus)
    /**
     * Ends the channel. Calls made after this are not expected to emit events.
     */
    fun close()
}
