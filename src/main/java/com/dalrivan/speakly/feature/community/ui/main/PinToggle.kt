/*
 * Sends one pin or unpin request for a conversation through the view model's chat repository. If
 * the call throws, it logs the failure and sets the view model's flag back to the opposite value.
 * Callers are expected to show the new state before calling run.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import kotlinx.coroutines.CoroutineScope

internal class PinToggle(
    private val viewModel: CommunityChatsViewModel,
    private val conversation: CommunityConversation,
    private val pinned: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // Any Throwable from this suspend call lands in the catch block, including
            // cancellation.
            viewModel.chatRepository.setConversationPinned(conversation.id, pinned)
        } catch (t: Throwable) {
            // Roll the optimistic pin state back when the request fails.
            scope.logEvent("[community-chats] set pinned=$pinned failed for ${conversation.id}: ${t.message}")
            // Passing !pinned reverts the change: a failed pin (true) sets the flag back to false.
            viewModel.updateConversationFlag(conversation.id, !pinned)
        }
    }
}
