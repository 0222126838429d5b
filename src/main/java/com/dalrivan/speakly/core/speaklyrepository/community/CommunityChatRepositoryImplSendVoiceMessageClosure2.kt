/*
 * Uploads a voice file through the remote data source and turns the saved response into a
 * ChatMessage with status Sent, keeping the caller's clientId. Returns null when the response has
 * no id.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageStatus
import com.dalrivan.speakly.core.speaklyremote.mapper.parseMessageType
import com.dalrivan.speakly.core.speaklyremote.mapper.parseSentAtMillis
import com.dalrivan.speakly.core.speaklyremote.mapper.toChatReplyPreview
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatRepositoryImplSendVoiceMessageClosure2(
    private val repository: CommunityChatRepositoryImpl,
    private val conversationId: Long,
    private val filePath: File,
    private val durationSec: Double,
    private val replyToMessageId: Long?,
    private val clientId: String,
) : suspend (CoroutineScope) -> ChatMessage? {

    override suspend fun invoke(scope: CoroutineScope): ChatMessage? {
        // The upload returns the saved message. Its durationSec, not the local one, is parsed
        // below; a missing or non-numeric value becomes null for both the type and
        // voiceDurationSec.
        val saved = repository.remoteDataSource.uploadVoiceMessage(conversationId, filePath, durationSec, replyToMessageId)
        // The message carries the duration reported back by the server.
        val savedDurationSec = saved.durationSec?.toDoubleOrNull()
        // id is the first argument, so a response without an id returns null before the other
        // fields are parsed. A missing sentByMe defaults to true, and missing isEdited and
        // isDeleted default to false.
        return ChatMessage(
            id = saved.id ?: return null,
            clientId = clientId,
            text = saved.text,
            type = parseMessageType(saved.messageType, savedDurationSec),
            sentAtMs = parseSentAtMillis(saved.createdAt),
            isOwn = saved.sentByMe ?: true,
            status = ChatMessageStatus.Sent,
            isEdited = saved.isEdited ?: false,
            isDeleted = saved.isDeleted ?: false,
            voiceDurationSec = savedDurationSec,
            audioUrl = saved.fileUrl,
            replyTo = saved.replyToMessage?.toChatReplyPreview()
        )
    }
}
