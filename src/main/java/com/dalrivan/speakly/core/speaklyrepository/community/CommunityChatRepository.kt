package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CachedConversationIdeas
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import java.io.File

/**
 * Chat data access for the community inbox and conversations; the suspend operations report
 * failure through Result instead of throwing.
 */
interface CommunityChatRepository {
    suspend fun loadInbox(): Result<CommunityInboxSnapshot>
    suspend fun refreshInbox(): Result<InboxRefreshResult>
    suspend fun setConversationMuted(conversationId: Long, muted: Boolean): Result<Unit>
    suspend fun deleteConversation(conversationId: Long): Result<Unit>
    suspend fun leaveConversation(conversationId: Long): Result<Unit>
    suspend fun getUnreadCount(): Result<Int>

    fun openInbox(): InboxChannel
    fun openConversation(conversationId: Long): ConversationChannel
    /**
     * userId is nullable.
     */
    fun setUserId(userId: String?)

    suspend fun fetchConversationIdeas(conversationId: Long): Result<CachedConversationIdeas?>
    suspend fun cacheConversationIdeas(ideas: CachedConversationIdeas): Result<Unit>

    /**
     * Either partnerId or conversationId identifies the recipient, so both are nullable; the sent
     * Message is returned for the caller to show.
     */
    suspend fun sendVoiceMessage(
        caption: String,
        partnerId: Long?,
        conversationId: Long?,
        audioFile: File,
        durationSeconds: Double,
        replyPreview: ChatReplyPreview?
    ): Result<Message>

    /**
     * Unlike sendVoiceMessage, this needs an existing conversation and returns no Message.
     */
    suspend fun sendVoiceReply(
        conversationId: Long,
        audioFile: File,
        durationSeconds: Double,
        caption: String,
        replyToId: Long?
    ): Result<Unit>

    suspend fun sendTextMessage(
        text: String,
        partnerId: Long?,
        conversationId: Long?,
        targetLanguage: String?,
        replyPreview: ChatReplyPreview?
    ): Result<Message>

    suspend fun markMessagesRead(conversationId: Long, messageId: Long): Result<Unit>
    /**
     * Not suspending, so a draft can be stored without a coroutine; draft is nullable.
     */
    fun saveDraft(conversationId: Long, draft: String?)

    suspend fun setMessageReaction(
        conversationId: Long,
        messageId: Long,
        reacted: Boolean
    ): Result<Unit>

    fun clearCachedConversations()
    suspend fun translateMessage(conversationId: Long, messageId: Long): Result<TranslateMessage>
}
