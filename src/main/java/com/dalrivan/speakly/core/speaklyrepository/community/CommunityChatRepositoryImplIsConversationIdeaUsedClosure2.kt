/*
 * Wraps an idea id in a suspending function that asks the repository's conversationIdeasFeature
 * whether that idea is used. The scope argument is ignored.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatRepositoryImplIsConversationIdeaUsedClosure2(
    private val repository: CommunityChatRepositoryImpl,
    private val ideaId: Long,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        repository.conversationIdeasFeature.isIdeaUsed(ideaId)
}
