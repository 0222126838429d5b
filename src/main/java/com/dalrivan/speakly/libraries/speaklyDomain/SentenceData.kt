/*
 * Holds one sentence exercise as immutable values: its translations, an optional chat notification
 * with its sender, hint and word lists, and ids. Every nested type also implements
 * java.io.Serializable, because Java serialization of a SentenceData also writes the nested values
 * it holds.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

/**
 * Only id, translations, exerciseType, pronunciationUrl and langId are non-null; every other field
 * may be null.
 */
data class SentenceData(
    val id: Long,
    val translations: List<Translation>,
    val chatNotification: ChatNotification?,
    val phrase: String?,
    val exerciseType: ExerciseType,
    val hint: String?,
    val hintJson: List<Word>?,
    val words: List<Word>?,
    val grammar: String?,
    val commentary: String?,
    val pronunciationUrl: String,
    val timeToSpeak: Long?,
    val position: Long?,
    val flang: Long?,
    val langId: Long,
) : java.io.Serializable {
    data class Translation(
        val id: Long?,
        val phrase: String?,
        val sentenceTranslation: String?,
        val blang: Long?,
        val sentence: Long?
    ) : java.io.Serializable

    data class Word(
        val count: Int,
        val visibly: Boolean,
        val word: String
    ) : java.io.Serializable

    data class ChatNotification(
        val id: Long?,
        val person: Person?,
        val message: String?
    ) : java.io.Serializable {
        data class Person(
            val id: Long?,
            val name: String?,
            val avatar: String?
        ) : java.io.Serializable
    }
}
