/*
 * Resolves the chat with one partner. The view model's repository is asked for an existing
 * conversation, and a lookup that throws is logged through the scope and treated like no
 * conversation, which shows the empty state. Otherwise the id is stored on the view model, then
 * signals are published and the channel is opened.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

/** Opens the conversation already held with the partner, or shows the starters when there is none. */
internal class CommunityChatViewModelResolveExistingConversationClosure(
    private val viewModel: CommunityChatViewModel,
    private val partnerId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val existing = runCatching { viewModel.communityRepository.findConversationWithPartner(partnerId) }
            .onFailure { scope.logEvent("[community-chat] failed to look up the conversation: ${it.message}") }
            .getOrNull()
        if (existing == null) {
            viewModel.showEmptyState()
            return
        }
        viewModel.conversationId = existing.id
        viewModel.publishSignals()
        viewModel.openChannel(existing.id)
    }
}
