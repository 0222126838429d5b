/*
 * Gson shape of a saved session for resuming: its id, topic title and description, and earlier
 * messages typed with the tutor chat's message class.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.feature.aitutorchat.model.ChatMessageDto

data class ResumeResponse(
    @SerializedName("id") var id: Long,
    @SerializedName("topic_title") var topicTitle: String,
    @SerializedName("topic_description") var topicDescription: String,
    @SerializedName("messages") var messages: List<ChatMessageDto>
)
