/*
 * Coordinates community chat data: conversation ideas are fetched from the remote data source and
 * cached locally, pending text and voice messages are queued in a local outbox, and live inbox and
 * conversation sessions are opened on sockets. Most suspending operations switch to the IO
 * dispatcher through withContext, either with a lambda or by passing a prebuilt block object built
 * from this repository and the call's arguments. Announcement state for conversation ideas is
 * delegated to the feature announcements repository. The outbox is shared by the enqueue, lookup,
 * removal and conversation-attachment methods.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklylocal.community.CommunityChatOutboxFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityConversationIdeasFeature
import com.dalrivan.speakly.core.speaklymodel.community.CachedConversationIdeas
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdea
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdeas
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdeasResult
import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasRequestDto
import com.dalrivan.speakly.core.speaklyremote.socket.ConversationSocket
import com.dalrivan.speakly.core.speaklyremote.socket.InboxSocket
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CommunityChatRepositoryImpl @Inject constructor(
    val remoteDataSource: CommunityRemoteDataSource,
    val conversationSocket: ConversationSocket,
    val inboxSocket: InboxSocket,
    val outboxFeature: CommunityChatOutboxFeature,
    val conversationIdeasFeature: CommunityConversationIdeasFeature,
    val featureAnnouncementsRepository: FeatureAnnouncementsRepository,
    val dispatcherProvider: DispatcherProvider
) : CommunityChatRepository {

    override suspend fun getCachedConversationIdeas(
        conversationId: Long,
        languageId: Long
    ): CachedConversationIdeas? = withContext(dispatcherProvider.ioScheduler) {
        // Runs the local cache read on the IO dispatcher and passes its nullable result through
        // unchanged.
        conversationIdeasFeature.getCached(conversationId, languageId)
    }

    override suspend fun setConversationPinned(conversationId: Long, pinned: Boolean) {
        // Hands withContext a block object built from this repository and the arguments, so the
        // work runs on the IO dispatcher; the following methods that pass a Closure2 object use
        // the same pattern.
        withContext(
            dispatcherProvider.ioScheduler,
            CommunityChatRepositoryImplSetConversationPinnedClosure2(this, conversationId, pinned)
        )
    }

    override suspend fun markConversationIdeaUsed(conversationId: Long) {
        withContext(
            dispatcherProvider.ioScheduler,
            CommunityChatRepositoryImplMarkConversationIdeaUsedClosure2(this, conversationId)
        )
    }

    override suspend fun isConversationIdeaUsed(conversationId: Long) =
        withContext(
            dispatcherProvider.ioScheduler,
            CommunityChatRepositoryImplIsConversationIdeaUsedClosure2(this, conversationId)
        )

    override suspend fun startConversation(profileId: Long) =
        withContext(
            dispatcherProvider.ioScheduler,
            CommunityChatRepositoryImplStartConversationClosure2(this, profileId)
        )

    override suspend fun cacheConversationIdeas(ideas: CachedConversationIdeas) {
        withContext(dispatcherProvider.ioScheduler) {
            // Writes on the IO dispatcher; getCachedConversationIdeas is the matching read.
            conversationIdeasFeature.putCached(ideas)
        }
    }

    override suspend fun translateMessage(
        conversationId: Long,
        messageId: Long
    ) = withContext(dispatcherProvider.ioScheduler) {
        // Calls a four-argument translateMessage, passing the IO coroutine scope as this along
        // with the remote data source, so it does not recurse into this two-argument override.
        translateMessage(this, remoteDataSource, conversationId, messageId)
    }

    override fun openInbox(): CommunityChatRepositoryImplOpenInboxClosure {
        // Each call opens a new inbox session and wraps it; no dispatcher switch happens, so this
        // runs on the caller's thread.
        val session = inboxSocket.openSession()
        return CommunityChatRepositoryImplOpenInboxClosure(session)
    }

    override fun openConversation(conversationId: Long): CommunityChatRepositoryImplOpenConversationClosure {
        // Opens a socket session for this one conversation id and wraps it, also on the caller's
        // thread.
        val session = conversationSocket.open(conversationId)
        return CommunityChatRepositoryImplOpenConversationClosure(session)
    }

    /**
     * The result is the announcement repository's shouldDisplay answer for conversation ideas; no
     * inbox data is fetched here.
     */
    override suspend fun refreshInbox() = featureAnnouncementsRepository.shouldDisplay(
        announcement = FeatureAnnouncement.CommunityConversationIdeas
    )

    override fun dismissConversationIdeasAnnouncement() {
        featureAnnouncementsRepository.onAnnouncementDismissed(FeatureAnnouncement.CommunityConversationIdeas)
    }

    override suspend fun onConversationIdeasOpened() {
        // Marks the conversation ideas announcement as shown once it was pending
        val seen = refreshInbox()
        // If shouldDisplay returned false, nothing is recorded.
        if (seen) {
            featureAnnouncementsRepository.onAnnouncementShown(FeatureAnnouncement.CommunityConversationIdeas)
        }
    }

    override suspend fun enqueuePendingVoice(
        clientId: String,
        conversationId: Long?,
        profileId: Long?,
        localPath: File,
        durationSeconds: Double,
        replyPreview: ChatReplyPreview?
    ): PendingChatMessage? {
        // The voice file is persisted under the client id first; if that returns null, no message
        // is built or queued and the caller gets null.
        val persistedFile = outboxFeature.persistVoiceFile(clientId, localPath) ?: return null
        // A voice entry stores the persisted file's absolute path rather than localPath, has no
        // text, and is stamped with the current wall-clock time.
        val message = PendingChatMessage(
            clientId = clientId,
            conversationId = conversationId,
            profileId = profileId,
            type = ChatMessageType.Voice,
            text = null,
            filePath = persistedFile.absolutePath,
            voiceDurationSec = durationSeconds,
            createdAtMs = System.currentTimeMillis(),
            replyTo = replyPreview,
        )
        // The message is added to the outbox before it is returned, so the caller gets exactly
        // what was queued.
        outboxFeature.add(message)
        return message
    }

    /**
     * Returns whatever the outbox entries() call yields; this method does no counting of its own.
     */
    override suspend fun getUnreadCount() = outboxFeature.entries()

    override fun setUserId(clientId: String) {
        // Only removes the outbox entry for the given client id; nothing else is updated.
        outboxFeature.remove(clientId)
    }

    override suspend fun enqueuePendingText(
        clientId: String,
        conversationId: Long?,
        profileId: Long?,
        text: String,
        replyPreview: ChatReplyPreview?
    ): PendingChatMessage {
        // A text entry has no file path or duration; unlike the voice path, this always queues and
        // never returns null.
        val message = PendingChatMessage(
            clientId = clientId,
            conversationId = conversationId,
            profileId = profileId,
            type = ChatMessageType.Text,
            text = text,
            filePath = null,
            voiceDurationSec = null,
            createdAtMs = System.currentTimeMillis(),
            replyTo = replyPreview,
        )
        outboxFeature.add(message)
        return message
    }

    override fun saveDraft(
        conversationId: Long,
        clientId: String,
    ) {
        // Only associates the outbox entry for clientId with conversationId; no draft text is
        // stored here.
        outboxFeature.attachConversation(
            clientId = clientId,
            conversationId = conversationId,
        )
    }

    override suspend fun getConversationIdeas(
        conversationId: Long,
        languageId: Long,
        forceRefresh: Boolean
    ): ConversationIdeasResult = withContext(dispatcherProvider.ioScheduler) {
        // A null remote response is taken to mean the ideas limit was reached and is returned at
        // once; this method never writes to the local cache.
        val dto = remoteDataSource.getConversationIdeas(
            conversationId = conversationId,
            request = ConversationIdeasRequestDto(
                languageId = languageId,
                refresh = forceRefresh,
            ),
        ) ?: return@withContext ConversationIdeasResult.LimitReached

        // Ideas whose text is null or blank after trimming are dropped; for example, null and "  "
        // are skipped, while " Hi " becomes "Hi".
        val ideas = dto.ideas.orEmpty().mapNotNull { idea ->
            val text = idea.text?.trim().orEmpty()
            if (text.isEmpty()) {
                null
            } else {
                ConversationIdea(
                    text = text,
                    textBlang = idea.textBlang?.trim().orEmpty().ifEmpty { null },
                )
            }
        }

        // expectedCount falls back to the number of kept ideas, so three valid ideas with no
        // server count give 3; canRefresh is false unless the server sends true, including when
        // the server value is null.
        ConversationIdeasResult.Loaded(
            ideas = ConversationIdeas(
                ideas = ideas,
                expectedCount = dto.expectedCount ?: ideas.size,
                canRefresh = dto.canRefresh == true,
            )
        )
    }

    override suspend fun sendVoiceMessage(
        conversationId: Long,
        localPath: File,
        durationSeconds: Double,
        clientId: String,
        replyToMessageId: Long?,
    ) = withContext(
        dispatcherProvider.ioScheduler,
        CommunityChatRepositoryImplSendVoiceMessageClosure2(
            this,
            conversationId,
            localPath,
            durationSeconds,
            replyToMessageId,
            clientId,
        )
    )

}
