/*
 * Queues a text message (with an optional reply preview) in the repository, stores the result in
 * the view model's pending map, logs it and then asks the view model to flush pending messages.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import kotlinx.coroutines.CoroutineScope

internal class SendTextMessageTask(
    private val scope: CoroutineScope,
    private val viewModel: CommunityChatViewModel,
    private val clientId: String,
    private val text: String,
    private val replyPreview: ChatReplyPreview?
) {
    suspend fun run() {
        // Keyed by the client id, as every pending entry is.
        viewModel.pendingMessages[clientId] = viewModel.communityChatRepository.enqueuePendingText(
            clientId = clientId,
            conversationId = viewModel.conversationId,
            profileId = viewModel.profileId,
            text = text,
            replyPreview = replyPreview
        )
        scope.logEvent("[community-chat] queued text $clientId, conversation=${viewModel.conversationId}")
        // The flush runs only after the entry has been stored, so the new message is already
        // pending when flushPending runs.
        viewModel.flushPending()
    }
}
