package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Pulls the cached inbox so the bottom sheet's local-filter paths have data
 * to bucket locally.
 */
internal class CommunityChatViewModelOnOpenConversationIdeasClosure2(
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        // Only loads the inbox; nothing is returned or written to UI state here.
        model.communityChatRepository.onConversationIdeasOpened()
    }
}
