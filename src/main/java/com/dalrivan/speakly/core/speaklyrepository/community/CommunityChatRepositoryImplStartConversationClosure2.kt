/*
 * Starts a conversation for a post through the remote data source and returns conversationId,
 * falling back to id, or null when both are absent.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatRepositoryImplStartConversationClosure2(
    private val repository: CommunityChatRepositoryImpl,
    private val postId: Long,
) : suspend (CoroutineScope) -> Long? {

    override suspend fun invoke(scope: CoroutineScope): Long? =
        repository.remoteDataSource.startConversation(postId).let { it.conversationId ?: it.id }
}
