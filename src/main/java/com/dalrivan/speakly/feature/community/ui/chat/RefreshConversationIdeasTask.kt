/*
 * Looks up the cached conversation ideas for this conversation and language, and loads ideas
 * through the view model with the flag set to true.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage

internal class RefreshConversationIdeasTask(
    private val conversationId: Long,
    private val lastMessageId: Long,
    private val language: ConversationStarterLanguage,
    private val viewModel: CommunityChatViewModel
) {
    suspend fun run() {
        // Cached ideas are only reused while they still belong to the latest message
        val cachedIdeasState = viewModel.communityChatRepository
            .getCachedConversationIdeas(conversationId = conversationId, languageId = language.id)
            ?.takeIf { it.lastMessageId == lastMessageId }
        // This call differs from the retry task only in the flag. A null cache, whether nothing
        // was stored or it belongs to an older message, is passed on unchanged.
        viewModel.loadConversationIdeas(conversationId, lastMessageId, language, true, cachedIdeasState)
    }
}
