/*
 * Queues a recorded voice message for sending and shows it at once. The repository call stores the
 * audio under a fresh client id. If that call returns null, the audio file is deleted and nothing
 * is shown. On success the local message is added, the pending entry is keyed by the same id, the
 * list is rebuilt, and a send is attempted through flushPending.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.UUID

internal class CommunityChatViewModelFinishRecordingClosure3(
    private val durationMs: Long,
    private val model: CommunityChatViewModel,
    private val audioFile: File,
    private val replyPreview: ChatReplyPreview?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = UUID.randomUUID().toString()
        val pending =
            model.communityChatRepository.enqueuePendingVoice(
                clientId = id,
                conversationId = model.conversationId,
                profileId = model.profileId,
                localPath = audioFile,
                durationSeconds = durationMs / 1000.0,
                replyPreview = replyPreview,
            )
        if (pending == null) {
            audioFile.delete()
            scope.logEvent("[community-chat] failed to queue voice message")
            return
        }
        // Place the queued message after every message already shown.
        val sentAtMs = System.currentTimeMillis().coerceAtLeast((model.messages.maxOfOrNull { it.sentAtMs } ?: 0L) + 1)
        model.messages.add(model.toLocalMessage(pending, sentAtMs))
        model.pendingMessages[id] = pending
        scope.logEvent("[community-chat] queued voice $id, conversation=${model.conversationId}")
        model.rebuildMessages()
        model.flushPending()
    }
}
