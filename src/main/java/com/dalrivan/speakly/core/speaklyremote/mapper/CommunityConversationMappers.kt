/*
 * Converts community conversation DTOs into domain models, dropping items without an id and
 * defaulting absent flags and counts. The public mapper hands the last message to a private
 * mapper, which formats voice durations and parses timestamps through the helpers below.
 */
package com.dalrivan.speakly.core.speaklyremote.mapper

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLastMessage
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityConversationItemDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLastMessageDto
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun CommunityConversationItemDto.toCommunityConversation(): CommunityConversation? {
    // Returning null here lets callers drop the item entirely.
    val conversationId = id ?: return null
    // A missing name discards the item only when a profile id exists; with neither, the name
    // becomes empty.
    val displayName = name ?: if (profileId != null) return null else ""
    return CommunityConversation(
        id = conversationId,
        profileId = profileId,
        name = displayName,
        avatarUrl = conversationAvatars.orEmpty().firstNotNullOfOrNull { it?.takeIf(String::isNotBlank) },
        isOnline = status?.trim()?.lowercase(Locale.ROOT) == "online",
        lastLoginMs = lastLogin?.toEpochMillis(),
        isPinned = isPinned ?: false,
        unreadCount = unreadCount ?: 0,
        lastMessage = lastMessage?.toCommunityLastMessage()
    )
}

private fun CommunityLastMessageDto.toCommunityLastMessage(): CommunityLastMessage {
    // Any non-null duration marks a voice message, even zero.
    val isVoiceMessage = audioDuration != null
    return CommunityLastMessage(
        text = text,
        isVoice = isVoiceMessage,
        voiceDurationLabel = if (isVoiceMessage) audioDuration?.toInt().toVoiceDurationLabel() else null,
        sentAtMs = sentAt?.toEpochMillis(),
        isOwn = sentByMe ?: false,
        isRead = status?.trim()?.lowercase(Locale.ROOT) == "read",
        isEdited = isEdited ?: false,
        isDeleted = isDeleted ?: false,
        isCorrection = type?.trim()?.lowercase(Locale.ROOT) == "correction"
    )
}

private fun Int?.toVoiceDurationLabel(): String? {
    val totalSeconds = this ?: return null
    // Shows minutes and zero-padded seconds, so 125 becomes "2:05".
    return "%d:%02d".format(totalSeconds / 60, totalSeconds % 60)
}

/**
 * An unparseable timestamp yields null instead of throwing.
 */
private fun String.toEpochMillis(): Long? = runCatching {
    OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli()
}.getOrNull()
