/*
 * Saved session returned on resume: its id plus the earlier chat messages, reusing the AI tutor
 * chat message type.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.feature.aitutorchat.model.ChatMessageDto

data class ResumeResponse(
    @SerializedName("session_id") val sessionId: Long = 0,
    @SerializedName("messages") val messages: List<ChatMessageDto> = emptyList()
)
