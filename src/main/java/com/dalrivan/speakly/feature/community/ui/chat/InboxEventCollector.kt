/*
 * Completes the view model's initialized value with the list from each Conversations event and
 * turns typing events into partner activity. All other event types are ignored.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.InboxSocketEvent
import kotlinx.coroutines.flow.FlowCollector

/** Applies inbox socket events to the open chat. */
internal class InboxEventCollector(
    private val viewModel: CommunityChatViewModel,
) : FlowCollector<InboxSocketEvent> {
    override suspend fun emit(value: InboxSocketEvent) {
        when (value) {
            is InboxSocketEvent.Conversations ->
                viewModel.initialized.complete(value.conversations)
            is InboxSocketEvent.TypingIndicator -> {
                val eventConversationId = value.conversationId
                val activeConversation = viewModel.conversationId
                // Events for another conversation are dropped, and so is every typing event while
                // the chat has no conversation id.
                if (activeConversation != null && eventConversationId == activeConversation) {
                    val fromSelf = value.typingProfileId != null && value.typingProfileId == viewModel.ownProfileId
                    if (!fromSelf) {
                        val partnerTyping = viewModel.profileId != null && value.typingProfileId != null && value.typingProfileId == viewModel.profileId
                        // The user's own typing was skipped above. When both ids are known, only
                        // the partner's typing counts. If either id is null the event is accepted;
                        // for example, a typing event with no profile id still sets activity.
                        if (viewModel.profileId == null || value.typingProfileId == null || partnerTyping) {
                            viewModel.setPartnerActivity(value.status)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
