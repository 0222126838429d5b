/*
 * Holds one live situation as plain data: a person, a conversation of bot and user turns, word
 * translations, and two parallel sets of answer words and mappings. All nested types also
 * implement Serializable, so the whole object can be serialized as one graph.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

/**
 * Represents a full live situation object with all details
 */
data class LiveSituationFull(
    val id: Long,
    val number: Int,
    val title: String,
    val description: String,
    val person: Person,
    val conversation: List<ConversationItem>,
    val wordTranslations: Map<String, List<List<String>>>,
    val answerSentenceWords1: List<SentenceData.Word>,
    val answerSentenceWords2: List<SentenceData.Word>,
    val answerVrMappings1: List<Pair<String, String>>,
    val answerVrMappings2: List<Pair<String, String>>
) : Serializable {

    data class Person(val avatarUrl: String, val name: String) : Serializable

    /**
     * One conversation turn; author marks whether the bot or the user speaks it, and the text
     * carries its own audio URL and translation.
     */
    data class ConversationItem(
        val author: Author,
        val text: String,
        val audioUrl: String,
        val textTranslation: String
    ) : Serializable {
        enum class Author { Bot, User }
    }

    data class Translation(
        val blang: Long,
        val botText1: String,
        val botText2: String,
        val userText1: String,
        val userText2: String
    ) : Serializable
}
