package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class ChatMessageDto(
    @SerializedName("role")
    private val role: String,
    @SerializedName("content")
    private val content: String,
    @SerializedName("feedback")
    private val feedback: String?
) {
    /**
     * Any role other than "user", in any letter case, counts as a non-user message.
     */
    fun isUser(): Boolean = role.equals("user", ignoreCase = true)

    /**
     * Maps the message text and, when present and not blank, its feedback
     * (as a non-user entry) through [transform]. Null results are dropped.
     */
    fun <T : Any> mapMessages(
        transform: (text: String, isUser: Boolean) -> T?
    ): List<T> {
        // The main text always goes through transform; feedback follows it, so order is message
        // then feedback.
        val mainMessage = transform.invoke(content, isUser())
        val feedbackMessage = feedback
            ?.takeIf { it.isNotBlank() }
            ?.let { transform.invoke(it, /*isUser*/ false) }

        // Example: content mapped, blank feedback skipped, gives a list of one.
        return listOfNotNull(mainMessage, feedbackMessage)
    }
}
