/*
 * Describes one live situation as immutable data: a titled scene with a person, an ordered
 * conversation, word translations, and two sets of answer words and mappings. Every nested type
 * also implements Serializable, because Java serialization of the outer object needs each object
 * it references to be serializable too.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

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
    val answerVrMappings2: List<Pair<String, String>>,
) : Serializable {
    /**
     * One line of the conversation, with its text, audio URL and translation; author records
     * whether the Bot or the User says it.
     */
    data class ConversationItem(
        val author: Author,
        val text: String,
        val audioUrl: String,
        val textTranslation: String,
    ) : Serializable {
        enum class Author {
            Bot, User
        }
    }

    data class Person(
        val avatarUrl: String,
        val name: String,
    ) : Serializable

    data class Translation(
        val blang: Long,
        val botText1: String,
        val botText2: String,
        val userText1: String,
        val userText2: String,
    ) : Serializable
}
