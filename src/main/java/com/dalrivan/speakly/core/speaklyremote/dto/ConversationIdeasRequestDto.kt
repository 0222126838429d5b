/*
 * Gson-mapped request asking for conversation ideas in one language, with a refresh flag.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationIdeasRequestDto(
    @SerializedName("language_id") val languageId: Long,
    @SerializedName("refresh") val refresh: Boolean
)
