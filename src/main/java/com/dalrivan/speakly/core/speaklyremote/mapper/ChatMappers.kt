/*
 * Maps conversation message payloads to ChatMessage domain objects and fills defaults for loose
 * server fields. toChatMessage passes type, timestamp and status to the three parse functions, and
 * maps a nested reply through toChatReplyPreview, which uses the same type parser. Records without
 * an id map to null, so callers get nullable results.
 */
package com.dalrivan.speakly.core.speaklyremote.mapper

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageStatus
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationMessageDto
import com.dalrivan.speakly.core.speaklyremote.dto.ReplyToMessageDto

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal fun ConversationMessageDto.toChatMessage(): ChatMessage? {
    // A message without a server id cannot be identified, so the whole record maps to null.
    val serverId = id ?: return null
    val sentByMeValue = sentByMe ?: false
    // Blank client ids become null, the same as missing ones.
    val resolvedClientId = clientId?.takeIf { it.isNotBlank() }

    return ChatMessage(
        id = serverId,
        clientId = resolvedClientId,
        text = text,
        type = parseMessageType(type, audioDuration),
        sentAtMs = parseSentAtMillis(sentAt),
        isOwn = sentByMeValue,
        status = parseMessageStatus(status, sentByMeValue),
        isEdited = isEdited ?: false,
        isDeleted = isDeleted ?: false,
        voiceDurationSec = audioDuration,
        audioUrl = fileUrl,
        correctedMessageId = correctedMessageId,
        originalText = originalText?.takeIf { it.isNotEmpty() },
        explanation = explanation?.takeIf { it.isNotEmpty() },
        replyTo = replyToMessage?.toChatReplyPreview()
    )
}

internal fun ReplyToMessageDto.toChatReplyPreview(): ChatReplyPreview? {
    val serverId = id ?: return null
    // The duration arrives as text. An unparseable value such as "abc" becomes null, which also
    // keeps parseMessageType from forcing Voice.
    val durationSec = this.durationSec?.toDoubleOrNull()
    return ChatReplyPreview(
        serverId,
        parseMessageType(messageType, durationSec),
        text?.takeIf { it.isNotEmpty() },
        durationSec,
        senderId?.trim()?.toLongOrNull(),
        null
    )
}

/**
 * Correction wins over everything else. Otherwise any non-null duration means Voice even when raw
 * says text, so ("text", 3.0) gives Voice. An unknown or null raw value falls back to Text.
 */
internal fun parseMessageType(raw: String?, duration: Double?): ChatMessageType {
    val normalized = raw?.trim()?.lowercase(Locale.ROOT)
    if (normalized == "correction") return ChatMessageType.Correction
    if (duration != null) return ChatMessageType.Voice
    return when (normalized) {
        "voice", "audio" -> ChatMessageType.Voice
        "text" -> ChatMessageType.Text
        else -> ChatMessageType.Text
    }
}

internal fun parseSentAtMillis(value: String?): Long {
    if (value.isNullOrBlank()) return System.currentTimeMillis()
    // Tries an offset date-time first, then an Instant string. Blank or unparseable input takes
    // the current time instead of failing.
    return runCatching {
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli()
    }.getOrNull()
        ?: runCatching { Instant.parse(value).toEpochMilli() }.getOrNull()
        ?: System.currentTimeMillis()
}

internal fun parseMessageStatus(raw: String?, sentByMe: Boolean): ChatMessageStatus {
    return when (raw?.trim()?.lowercase(Locale.ROOT)) {
        "sending" -> ChatMessageStatus.Sending
        "sent" -> ChatMessageStatus.Sent
        "delivered" -> ChatMessageStatus.Delivered
        "read" -> ChatMessageStatus.Read
        "failed" -> ChatMessageStatus.Failed
        else -> {
            // An unknown or missing status is inferred from direction: own messages show Sent,
            // others show Delivered.
            if (sentByMe) ChatMessageStatus.Sent
            else ChatMessageStatus.Delivered
        }
    }
}
