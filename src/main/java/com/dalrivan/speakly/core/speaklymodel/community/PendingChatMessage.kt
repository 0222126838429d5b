package com.dalrivan.speakly.core.speaklymodel.community

/**
 * A chat message queued on the device until it is sent. conversationId is null until the
 * conversation exists (a first message to profileId); a voice message keeps its recording at
 * filePath.
 */
data class PendingChatMessage(
    val clientId: String,
    val conversationId: Long?,
    val profileId: Long?,
    val type: ChatMessageType,
    val text: String?,
    val filePath: String?,
    val voiceDurationSec: Double?,
    val createdAtMs: Long,
    val replyTo: ChatReplyPreview?,
)
