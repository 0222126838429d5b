/*
 * Uploads one queued voice message for a conversation and then updates the view model. The
 * repository call is wrapped in a 20-second timeout and in runCatching, so a timeout and a thrown
 * exception both leave sent as null. The client id is removed from uploadingClientIds on every
 * outcome. On success the returned message is merged and the list rebuilt; otherwise only a log
 * line is written and this code leaves the pending message untouched.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

internal class CommunityChatViewModelUploadPendingClosure(
    private val conversationId: Long,
    private val pending: PendingChatMessage,
    private val viewModel: CommunityChatViewModel,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sent: ChatMessage? = withTimeoutOrNull(20_000L) {
            runCatching {
                // A message with no voiceDurationSec is sent as 0.0 seconds, and replyToMessageId
                // is null unless replyTo is set.
                viewModel.communityChatRepository.sendVoiceMessage(
                    conversationId = conversationId,
                    localPath = file,
                    durationSeconds = pending.voiceDurationSec ?: 0.0,
                    clientId = pending.clientId,
                    replyToMessageId = pending.replyTo?.messageId
                )
            }.getOrElse { throwable ->
                logEvent("[community-chat] voice upload failed: ${throwable.message}")
                null
            }
        }
        viewModel.uploadingClientIds.remove(pending.clientId)
        if (sent != null) {
            viewModel.upsertMessage(sent)
            viewModel.rebuildMessages()
        } else {
            scope.logEvent("[community-chat] voice upload for ${pending.clientId} stalled, staying queued")
        }
    }
}
