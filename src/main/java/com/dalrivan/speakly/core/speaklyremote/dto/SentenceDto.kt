/*
 * Gson-mapped, Java-serializable records for one sentence payload: the sentence itself, its word
 * lists, an optional chat notification with its sender, and its translations. Every property is
 * nullable, so consumers must handle null for any key the JSON omits.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches keys by the SerializedName strings, not property names. Properties such as words
 * (sentence_object_json) and commentary (commentary_mobile) can be renamed in Kotlin freely, while
 * changing a string changes which JSON key is read.
 */
data class SentenceDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("translations") val translations: List<TranslationDto>?,
    @SerializedName("notification") val chatNotification: ChatNotificationDto?,
    @SerializedName("phrase") val phrase: String?,
    @SerializedName("study_type") val studyType: Long?,
    @SerializedName("hint") val hint: String?,
    @SerializedName("hint_json") val hintJson: List<WordDto>?,
    @SerializedName("sentence_object_json") val words: List<WordDto>?,
    @SerializedName("grammar") val grammar: String?,
    @SerializedName("commentary_mobile") val commentary: String?,
    @SerializedName("pronunciation") val pronunciationUrl: String?,
    @SerializedName("time_to_speak") val timeToSpeak: Long?,
    @SerializedName("position") val position: Long?,
    @SerializedName("flang") val flang: Long?,
    @SerializedName("lang_id") val langId: Long?
) : Serializable {

    /**
     * One shape serves both hintJson and words.
     */
    data class WordDto(
        @SerializedName("count") val count: Int?,
        @SerializedName("visibly") val visibly: Boolean?,
        @SerializedName("word") val word: String?
    ) : Serializable

    data class ChatNotificationDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("person") val person: PersonDto?,
        @SerializedName("message") val message: String?
    ) : Serializable {

        data class PersonDto(
            @SerializedName("id") val id: Long?,
            @SerializedName("name") val name: String?,
            @SerializedName("avatar") val avatar: String?
        ) : Serializable
    }

    /**
     * The nested classes implement Serializable because Java serialization of the outer object
     * fails on any non-serializable value it reaches.
     */
    data class TranslationDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("phrase") val phrase: String?,
        @SerializedName("sentence_translation") val sentenceTranslation: String?,
        @SerializedName("blang") val blang: Long?,
        @SerializedName("sentence") val sentence: Long?
    ) : Serializable
}
