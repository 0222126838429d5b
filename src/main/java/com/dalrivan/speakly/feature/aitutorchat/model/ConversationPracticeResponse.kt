/*
 * Holds one practice session from the server, with its id, prompts and topics, plus helpers that
 * list, swap and preview topics by building new objects instead of changing this one.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class ConversationPracticeResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("initial_assistant_prompt")
    val initialAssistantPrompt: String?,
    @SerializedName("today_topic")
    val todayTopic: Topic?,
    @SerializedName("other_topics")
    val otherTopics: List<Topic>?,
    @SerializedName("end_message")
    val endMessage: String?

) {
    /**
     * Today's topic comes first, then the others; a null today topic or a null list adds nothing.
     */
    fun allTopics(): List<Topic> = listOfNotNull(todayTopic) + (otherTopics ?: emptyList())

    /**
     * Example: today topic 1 with others 2 and 3, replaced by topic 3, gives today topic 3 and
     * others 1 and 2.
     */
    fun replaceTopic(newTopic: Topic): ConversationPracticeResponse {
        val mergedTopics = allTopics()
            .filter { it.id != newTopic.id }

        return ConversationPracticeResponse(
            id = id,
            initialAssistantPrompt = initialAssistantPrompt,
            todayTopic = newTopic,
            otherTopics = mergedTopics,
            endMessage = endMessage
        )
    }

    companion object {
        /**
         * Pairs each topic with its own image URL and keeps the input order.
         */
        fun toTopicPreviews(topics: List<Topic>): List<TopicPreview> {
            return topics.map { topic -> TopicPreview(topic, topic.imageUrl) }
        }
    }
}
