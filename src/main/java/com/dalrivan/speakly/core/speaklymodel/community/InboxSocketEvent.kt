package com.dalrivan.speakly.core.speaklymodel.community

/**
 * What the inbox socket reports: a page of the conversation list, one conversation added or
 * changed, one removed, or someone typing in a conversation.
 */
sealed interface InboxSocketEvent {
    data class Conversations(
        val conversations: List<CommunityConversation>,
        val hasMore: Boolean,
    ) : InboxSocketEvent

    data class ConversationUpserted(
        val conversation: CommunityConversation,
    ) : InboxSocketEvent

    data class ConversationRemoved(
        val conversationId: Long,
    ) : InboxSocketEvent

    data class TypingIndicator(
        val conversationId: Long,
        val typingProfileId: Long?,
        val status: ChatTypingStatus?,
    ) : InboxSocketEvent
}
