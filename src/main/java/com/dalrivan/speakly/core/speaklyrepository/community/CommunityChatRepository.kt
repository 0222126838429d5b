package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CachedConversationIdeas
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdeasResult
import com.dalrivan.speakly.core.speaklymodel.community.MessageTranslationResult
import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage
import java.io.File

/**
 * Chat data access for the community inbox and conversations: the two sockets, the local outbox of
 * messages not yet confirmed, and the conversation ideas with their cache.
 */
interface CommunityChatRepository {
    suspend fun getCachedConversationIdeas(conversationId: Long, languageId: Long): CachedConversationIdeas?
    suspend fun setConversationPinned(conversationId: Long, pinned: Boolean)
    suspend fun markConversationIdeaUsed(conversationId: Long)
    suspend fun isConversationIdeaUsed(conversationId: Long): Boolean
    /**
     * Returns the id of the conversation with this profile, started if there was none.
     */
    suspend fun startConversation(userId: Long): Long?
    suspend fun cacheConversationIdeas(ideas: CachedConversationIdeas)
    suspend fun translateMessage(conversationId: Long, messageId: Long): MessageTranslationResult?

    fun openInbox(): InboxChannel
    fun openConversation(conversationId: Long): ConversationChannel

    /**
     * Whether the conversation ideas announcement is still to be shown.
     */
    suspend fun refreshInbox(): Boolean
    fun dismissConversationIdeasAnnouncement()
    suspend fun onConversationIdeasOpened()

    /**
     * Either conversationId is known or the conversation with profileId is created on send; the
     * file is copied into the outbox, and null means it could not be.
     */
    suspend fun enqueuePendingVoice(
        clientId: String,
        conversationId: Long?,
        profileId: Long?,
        localPath: File,
        durationSeconds: Double,
        replyPreview: ChatReplyPreview?
    ): PendingChatMessage?

    /**
     * The messages waiting in the outbox.
     */
    suspend fun getUnreadCount(): List<PendingChatMessage>

    /**
     * Drops the outbox entry with this client id.
     */
    fun setUserId(clientId: String)

    suspend fun enqueuePendingText(
        clientId: String,
        conversationId: Long?,
        profileId: Long?,
        text: String,
        replyPreview: ChatReplyPreview?
    ): PendingChatMessage

    /**
     * Moves the outbox entry with this client id into the conversation.
     */
    fun saveDraft(conversationId: Long, clientId: String)

    suspend fun getConversationIdeas(
        conversationId: Long,
        languageId: Long,
        forceRefresh: Boolean
    ): ConversationIdeasResult

    suspend fun sendVoiceMessage(
        conversationId: Long,
        localPath: File,
        durationSeconds: Double,
        clientId: String,
        replyToMessageId: Long?,
    ): ChatMessage?
}
