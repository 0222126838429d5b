/*
 * Summarises a replied-to message; sender and ownership may be null.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class ChatReplyPreview(
    val messageId: Long,
    val type: ChatMessageType,
    val text: String?,
    val voiceDurationSec: Double?,
    val senderId: Long?,
    val isOwn: Boolean?,
)
