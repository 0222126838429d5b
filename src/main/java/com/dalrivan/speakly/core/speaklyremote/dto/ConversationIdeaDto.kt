/*
 * Gson-mapped conversation idea holding a text and its text_blang counterpart, both nullable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationIdeaDto(
    @SerializedName("text") val text: String?,
    @SerializedName("text_blang") val textBlang: String?
)
