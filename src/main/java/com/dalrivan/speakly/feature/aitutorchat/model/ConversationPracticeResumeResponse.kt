/*
 * Session payload with the messages exchanged so far, which can be turned into the shared response
 * type.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class ConversationPracticeResumeResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("today_topic")
    val todayTopic: Topic?,
    @SerializedName("messages")
    val messages: List<ChatMessageDto>,
) {
    /**
     * Keeps only the id and today's topic; messages are dropped and other topics become null, so a
     * topic list built from the result is empty.
     */
    fun toConversationPracticeResponse() = ConversationPracticeResponse(
        id = id,
        initialAssistantPrompt = null,
        todayTopic = todayTopic,
        otherTopics = null,
        endMessage = null
    )
}
