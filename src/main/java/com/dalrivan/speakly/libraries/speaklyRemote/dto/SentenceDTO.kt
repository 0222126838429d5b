/*
 * Gson-mapped data carriers for one sentence from the remote API, with nested types for its
 * translations, word lists and an optional chat notification with its sender. Gson fills each
 * property from the JSON key in its SerializedName, so every property is nullable and an absent
 * key leaves null. All nested types also implement Serializable, which Java serialization of a
 * whole sentence object graph requires.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several properties are named apart from their keys, for example words reads
 * "sentence_object_json" and commentary reads "commentary_mobile", so changing a SerializedName
 * value changes which JSON key is parsed.
 */
data class SentenceDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("translations")
    val translations: List<TranslationDTO>?,
    @SerializedName("notification")
    val chatNotification: ChatNotificationDTO?,
    @SerializedName("phrase")
    val phrase: String?,
    @SerializedName("study_type")
    val studyType: Long?,
    @SerializedName("hint")
    val hint: String?,
    @SerializedName("hint_json")
    val hintJson: List<WordDTO>?,
    @SerializedName("sentence_object_json")
    val words: List<WordDTO>?,
    @SerializedName("grammar")
    val grammar: String?,
    @SerializedName("commentary_mobile")
    val commentary: String?,
    @SerializedName("pronunciation")
    val pronunciationUrl: String?,
    @SerializedName("time_to_speak")
    val timeToSpeak: Long?,
    @SerializedName("position")
    val position: Long?,
    @SerializedName("flang")
    val flang: Long?,
    @SerializedName("lang_id")
    val langId: Long?
) : Serializable {


    data class TranslationDTO(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("phrase")
        val phrase: String?,
        @SerializedName("sentence_translation")
        val sentenceTranslation: String?,
        @SerializedName("blang")
        val blang: Long?,
        @SerializedName("sentence")
        val sentence: Long?,
    ) : Serializable

    /**
     * Shared shape for entries of both hintJson and words, each pairing a word string with a count
     * and a visibility flag.
     */
    data class WordDTO(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("visibly")
        val visibly: Boolean?,
        @SerializedName("word")
        val word: String?
    ) : Serializable

    /**
     * Read from the JSON key "notification", not from a key matching its property name.
     */
    data class ChatNotificationDTO(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("person")
        val person: PersonDTO?,
        @SerializedName("message")
        val message: String?
    ) : Serializable {

        data class PersonDTO(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("avatar")
            val avatar: String?
        ) : Serializable

    }
}
