/*
 * Holds cached conversation ideas, keyed by conversation, last message and language.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CachedConversationIdeas(
    val conversationId: Long,
    val lastMessageId: Long,
    val languageId: Long,
    val ideas: List<ConversationIdea>,
    val expectedCount: Int,
    val canRefresh: Boolean,
) {
    /**
     * True when ideas.size >= expectedCount, so 2 of 3 ideas gives false.
     */
    val complete: Boolean get() = ideas.size >= expectedCount
}
