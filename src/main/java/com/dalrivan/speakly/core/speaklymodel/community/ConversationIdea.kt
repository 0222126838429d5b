package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Single conversation idea with an optional translation.
 */
data class ConversationIdea(
    val text: String,
    val textBlang: String?
) {
    /**
     * False when the translation is null, blank, or identical to the original text.
     */
    val hasTranslation: Boolean
        get() = !textBlang.isNullOrBlank() && textBlang != text
}
