/*
 * Gson maps one conversation starter from JSON: topic and text, plus topic_blang and text_blang,
 * any of which may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationStarterDto(
    @SerializedName("topic") val topic: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("topic_blang") val topicBlang: String?,
    @SerializedName("text_blang") val textBlang: String?
)
