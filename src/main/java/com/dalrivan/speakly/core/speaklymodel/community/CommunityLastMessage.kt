/*
 * Immutable value for one message: optional text, a voice flag with duration label, optional send
 * time, and five status flags.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityLastMessage(
    val text: String?,
    val isVoice: Boolean,
    val voiceDurationLabel: String?,
    val sentAtMs: Long?,
    val isOwn: Boolean,
    val isRead: Boolean,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val isCorrection: Boolean,
)
