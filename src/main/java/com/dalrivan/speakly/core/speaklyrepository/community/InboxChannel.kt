package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.flow.Flow

interface InboxChannel {
    /**
     * Inbox updates arrive through the returned flow. refresh asks for a new inbox state to be
     * emitted there.
     */
    fun observeInbox(): Flow<InboxChannelEvent>
    fun refresh()
    fun markConversationRead(conversationId: Long)
    fun deleteConversation(conversationId: Long)
    fun close()
}
