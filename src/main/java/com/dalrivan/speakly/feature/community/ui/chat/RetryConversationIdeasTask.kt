/*
 * Looks up the cached conversation ideas for this conversation and language, and loads ideas
 * through the view model with the flag set to false.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage

internal class RetryConversationIdeasTask(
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
        // This call differs from the refresh task only in this flag. A null cache means there was
        // nothing reusable for the current last message.
        viewModel.loadConversationIdeas(conversationId, lastMessageId, language, false, cachedIdeasState)
    }
}
