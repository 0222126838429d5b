/*
 * Models one chat message: text or voice content, delivery status, edit and delete flags, and
 * optional correction and reply data that default to null when omitted.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class ChatMessage(
    val id: Long,
    val clientId: String?,
    val text: String?,
    val type: ChatMessageType,
    val sentAtMs: Long,
    val isOwn: Boolean,
    val status: ChatMessageStatus,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val voiceDurationSec: Double?,
    val audioUrl: String?,
    val correctedMessageId: Long? = null,
    val originalText: String? = null,
    val explanation: String? = null,
    val replyTo: ChatReplyPreview? = null,
)
