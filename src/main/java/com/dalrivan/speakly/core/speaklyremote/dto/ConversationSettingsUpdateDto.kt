package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body whose only field is the pin flag, sent under is_pinned.
 */
data class ConversationSettingsUpdateDto(
    @SerializedName("is_pinned")
    val isPinned: Boolean?
)
