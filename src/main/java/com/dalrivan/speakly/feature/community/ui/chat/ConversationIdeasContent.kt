/*
 * Models what the conversation ideas view can show: loading, locked, no messages, or a list of
 * ideas with a failure count and a retry flag.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdea

sealed interface ConversationIdeasContent {
    data object Loading : ConversationIdeasContent
    data object Locked : ConversationIdeasContent

    data object NoMessages : ConversationIdeasContent

    data class Ideas(
        val ideas: List<ConversationIdea>,
        val failedCount: Int,
        val retrying: Boolean,
    ) : ConversationIdeasContent
}
