/*
 * Gson reads one conversation's mute and pin flags from JSON; absent keys stay null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationSettingsResponseDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("is_muted")
    val isMuted: Boolean?,
    @SerializedName("is_pinned")
    val isPinned: Boolean?
)
