package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Conversation ideas payload plus refresh info.
 */
data class ConversationIdeas(
    val ideas: List<ConversationIdea>,
    val expectedCount: Int,
    val canRefresh: Boolean
)
