package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Result of loading conversation ideas, including the limit-reached signal.
 */
sealed interface ConversationIdeasResult {
    /**
     * Signals the ideas limit was hit, so no ideas payload is carried.
     */
    data object LimitReached : ConversationIdeasResult

    data class Loaded(val ideas: ConversationIdeas) : ConversationIdeasResult
}
