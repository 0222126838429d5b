/*
 * Wraps an idea id in a suspending function that tells the repository's conversationIdeasFeature
 * to mark that idea used. The scope argument is ignored.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatRepositoryImplMarkConversationIdeaUsedClosure2(
    private val repository: CommunityChatRepositoryImpl,
    private val ideaId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.conversationIdeasFeature.markIdeaUsed(ideaId)
    }
}
