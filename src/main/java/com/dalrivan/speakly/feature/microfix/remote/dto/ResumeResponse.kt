/*
 * Gson-mapped reply with an id, a topic_title and the list of earlier messages, reusing
 * ChatMessageDto from the aitutorchat feature.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.feature.aitutorchat.model.ChatMessageDto

data class ResumeResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("topic_title") val topicTitle: String,
    @SerializedName("messages") val messages: List<ChatMessageDto>,
)
