/*
 * Holds one exercise sentence as plain data: its translations, an optional chat notification, hint
 * text and word lists, grammar notes and a pronunciation link. Every nested type also implements
 * Serializable, because Java serialization needs each object in the graph to be serializable.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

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
    val langId: Long
) : Serializable {

    data class Translation(
        val id: Long?,
        val phrase: String?,
        val sentenceTranslation: String?,
        val blang: Long?,
        val sentence: Long?
    ) : Serializable

    /**
     * Used by both hintJson and words; each Word holds a count, a visibility flag and its text.
     */
    data class Word(val count: Int, val visibly: Boolean, val word: String) : Serializable

    data class ChatNotification(
        val id: Long?,
        val person: Person?,
        val message: String?,
    ) : Serializable {

        data class Person(
            val id: Long?,
            val name: String?,
            val avatar: String?
        ):Serializable
    }
}
