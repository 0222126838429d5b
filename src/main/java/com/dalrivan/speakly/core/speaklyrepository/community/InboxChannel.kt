package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.InboxSocketEvent
import kotlinx.coroutines.flow.Flow

interface InboxChannel {
    /**
     * Inbox updates arrive through the returned flow. refresh asks for a new inbox state to be
     * emitted there.
     */
    fun observeInbox(): Flow<InboxSocketEvent>
    fun refresh()
    fun markConversationRead(conversationId: Long)
    /**
     * Asks for the page of conversations older than beforeId.
     */
    fun onLoadMore(beforeId: Long)
    fun close()
}
