/*
 * Wraps a conversation id and a pinned flag in a suspending function that calls
 * setConversationPinned on the remote data source and returns the settings response it gives back.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklyremote.dto.ConversationSettingsResponseDto
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatRepositoryImplSetConversationPinnedClosure2(
    private val repository: CommunityChatRepositoryImpl,
    private val conversationId: Long,
    private val pinned: Boolean,
) : suspend (CoroutineScope) -> ConversationSettingsResponseDto {

    override suspend fun invoke(scope: CoroutineScope): ConversationSettingsResponseDto =
        repository.remoteDataSource.setConversationPinned(conversationId, pinned)
}
