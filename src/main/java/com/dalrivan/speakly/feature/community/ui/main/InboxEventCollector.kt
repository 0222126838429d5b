/*
 * Turns inbox socket events into changes to the view model's messages state: a conversation page,
 * an upsert, a removal or a typing signal. The collector reads and writes the view model's shared
 * fields directly. Any conversation that arrives also removes its profile from the study partners.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.InboxSocketEvent
import kotlinx.coroutines.flow.FlowCollector

/** Применяет [InboxSocketEvent] к текущему состоянию списка диалогов. */
internal class InboxEventCollector(private val viewModel: CommunityChatsViewModel) : FlowCollector<InboxSocketEvent> {
    override suspend fun emit(value: InboxSocketEvent) {
        with(viewModel) {
            when (value) {
                is InboxSocketEvent.Conversations -> {
                    // isLoadingChats marks a pending load-more page, which is appended to the
                    // existing content instead of replacing it, and refreshJob is cancelled.
                    if (isLoadingChats) {
                        // With the flag cleared first, the 10-second timeout in
                        // loadMoreConversations does nothing when it fires.
                        isLoadingChats = false
                        refreshJob?.cancel()
                        val currentContent = messagesState.value as? CommunityMessagesState.Content
                        if (currentContent == null) {
                            updateMessagesState(value.conversations, value.hasMore)
                        } else {
                            // For example, existing ids {1,2} and page ids {2,3} give {1,2,3} in
                            // that order, and the page's hasMore replaces the old value.
                            val existingIds = currentContent.conversations.map { it.id }.toSet()
                            val newConversations = value.conversations.filter { it.id !in existingIds }
                            mutableMessagesState.value = CommunityMessagesState.Content(
                                conversations = currentContent.conversations + newConversations,
                                hasMore = value.hasMore,
                                isLoadingMore = false,
                            )
                        }
                    } else {
                        // With no load-more pending, the page replaces the list through
                        // updateMessagesState.
                        updateMessagesState(value.conversations, value.hasMore)
                    }
                    // Profiles that now have a conversation are dropped from the study partners.
                    removePartners(value.conversations.mapNotNull { it.profileId }.toSet())
                }

                is InboxSocketEvent.ConversationUpserted -> {
                    val incoming = value.conversation
                    when (val current = messagesState.value) {
                        // With no list yet, the upserted conversation becomes the only item and
                        // hasMore is false.
                        CommunityMessagesState.Loading -> mutableMessagesState.value = CommunityMessagesState.Content(
                            conversations = listOf(incoming),
                            hasMore = false,
                            isLoadingMore = false,
                        )

                        CommunityMessagesState.Empty -> mutableMessagesState.value = CommunityMessagesState.Content(
                            conversations = listOf(incoming),
                            hasMore = false,
                            isLoadingMore = false,
                        )

                        is CommunityMessagesState.Content -> {
                            val existing = current.conversations.firstOrNull { it.id == incoming.id }
                            // If the last-message time differs from the stored one (null for a new
                            // conversation), its typing indicator is cleared and it becomes the
                            // selected id.
                            if (existing?.lastMessage?.sentAtMs != incoming.lastMessage?.sentAtMs) {
                                setTyping(incoming.id, null)
                                mutableSelectedProfileId.value = incoming.id
                            }
                            // An avatar URL already stored wins, and the incoming avatar is used
                            // only when none is stored.
                            val conversationWithAvatar = existing?.avatarUrl
                                ?.let { avatar -> incoming.copy(avatarUrl = avatar) }
                                ?: incoming
                            val updated = conversationWithAvatar
                            // The old copy is removed so the id appears only once, then the list
                            // is re-sorted.
                            val others = current.conversations.filterNot { it.id == updated.id }
                            mutableMessagesState.value = current.copy(
                                conversations = sortConversations(listOf(updated) + others),
                            )
                        }
                    }
                    value.conversation.profileId?.let { removePartners(setOf(it)) }
                }

                is InboxSocketEvent.ConversationRemoved -> {
                    removeConversation(value.conversationId)
                }

                is InboxSocketEvent.TypingIndicator -> {
                    // Typing events from the user's own profile are ignored, while an event with a
                    // null typer still updates the conversation.
                    if (value.typingProfileId == null || value.typingProfileId != ownProfileId) {
                        setTyping(value.conversationId, value.status)
                    }
                }
            }
        }
    }
}
