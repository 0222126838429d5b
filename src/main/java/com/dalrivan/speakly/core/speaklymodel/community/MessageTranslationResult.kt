package com.dalrivan.speakly.core.speaklymodel.community

/**
 * The translation of a chat message, or the daily limit of free translations reached.
 */
sealed interface MessageTranslationResult {
    data class Translated(val translation: String) : MessageTranslationResult

    data object LimitReached : MessageTranslationResult
}
