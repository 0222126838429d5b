package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import kotlinx.coroutines.CoroutineScope

internal class SendTextMessageTask(
    private val scope: CoroutineScope,
    private val viewModel: CommunityChatViewModel,
    private val text: String,
    private val languageCode: String,
    private val replyPreview: ChatReplyPreview?
) {
    suspend fun run() {
        // Keyed by the text itself, so sending identical text again replaces the earlier pending
        // entry.
        viewModel.pendingMessages[text] = viewModel.communityChatRepository.sendTextMessage(
            text = text,
            conversationId = viewModel.conversationId,
            profileId = viewModel.profileId,
            languageCode = languageCode,
            replyPreview = replyPreview
        )
        scope.logEvent("[community-chat] queued text $text, conversation=${viewModel.conversationId}")
        // Runs after the entry is stored, so the new message is already in pendingMessages when
        // flushing starts.
        viewModel.flushPending()
    }
}
