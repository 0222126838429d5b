/*
 * Pairs a prompt's topic and text with Blang counterparts.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class ConversationStarter(
    val topic: String,
    val text: String,
    val topicBlang: String?,
    val textBlang: String?,
) {
    /**
     * Blank or identical counterparts don't count; either differing one suffices.
     */
    val hasTranslation: Boolean
        get() = (!textBlang.isNullOrBlank() && textBlang != text) ||
            (!topicBlang.isNullOrBlank() && topicBlang != topic)
}
