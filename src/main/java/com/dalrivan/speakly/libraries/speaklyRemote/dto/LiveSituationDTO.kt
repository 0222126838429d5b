/*
 * Holds one live situation as Gson reads it from JSON: two numbered question-and-answer turns, the
 * speaking person, word translation data and per-language translations kept in two nested records.
 * Each property's JSON key comes from its SerializedName annotation, so Kotlin names can change
 * but keys must match the incoming JSON. Every class is Serializable, so a whole instance can pass
 * through Java serialization with its nested records.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Turn fields come in pairs ending in 1 and 2, and several names differ from their keys: textN
 * reads questionN, audioBotN reads the question audio file, missedWordsN reads the hidden words
 * and phraseAudioAnswerN reads the question transcription. Only id is non-null. Gson sets fields
 * by reflection and does not call this constructor, so a missing id reads as 0 and Kotlin null
 * checks are not applied.
 */
data class LiveSituationDTO(
    @SerializedName("id")
    val id: Long,

    @SerializedName("flang")
    val flang: Long?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("number")
    val number: Int?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("person")
    val person: PersonDTO?,

    @SerializedName("question1")
    val text1: String?,

    @SerializedName("answer1")
    val answer1: String?,

    @SerializedName("question1_audio_file")
    val audioBot1: String?,

    @SerializedName("answer1_audio_file")
    val audioAnswer1: String?,

    @SerializedName("hint1")
    val hint1: String?,

    @SerializedName("hidden_words1")
    val missedWords1: String?,

    @SerializedName("sentence_object1_json")
    val sentenceObject1: List<SentenceDTO.WordDTO>?,

    @SerializedName("time_answer1")
    val time_answer1: Long?,

    @SerializedName("question1_transcription")
    val phraseAudioAnswer1: String?,

    @SerializedName("question2")
    val text2: String?,

    @SerializedName("answer2")
    val answer2: String?,

    @SerializedName("question2_audio_file")
    val audioBot2: String?,

    @SerializedName("answer2_audio_file")
    val audioAnswer2: String?,

    @SerializedName("hint2")
    val hint2: String?,

    @SerializedName("hidden_words2")
    val missedWords2: String?,

    @SerializedName("sentence_object2_json")
    val sentenceObject2: List<SentenceDTO.WordDTO>?,

    @SerializedName("time_answer2")
    val time_answer2: Long?,

    @SerializedName("question2_transcription")
    val phraseAudioAnswer2: String?,

    @SerializedName("answer")
    val answer: String?,

    @SerializedName("is_first_time_live_chat")
    val isFirstTimeLiveChat: Boolean?,

    @SerializedName("is_first_time_live_conversation")
    val isFirstTimeLiveConversation: Boolean?,

    @SerializedName("words_translations")
    val wordTranslations: Map<String, List<List<String>>>?,

    @SerializedName("translations")
    val translations: List<TranslationDTO>?,

    @SerializedName("answer1_voice_recognition_mappings")
    val answer1VrMappings: List<Pair<String, String>>?,

    @SerializedName("answer2_voice_recognition_mappings")
    val answer2VrMappings: List<Pair<String, String>>?
): Serializable {
    // Every field is nullable, so the person may be absent or only partly filled.
    data class PersonDTO(
        @SerializedName("id")
        val id: Long?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("avatar")
        val avatar: String?
    ): Serializable


    // Each entry is tied to a situation id and a blang value. The question keys fill the
    // textTranslationBot fields and the audio_answer keys fill the textTranslationUser fields.
    data class TranslationDTO(
        @SerializedName("id")
        val id: Long?,

        @SerializedName("answer1")
        val answer1: String?,

        @SerializedName("answer2")
        val answer2: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("blang")
        val blang: Long?,

        @SerializedName("situation")
        val situation: Long?,

        @SerializedName("question1")
        val textTranslationBot1: String?,

        @SerializedName("question2")
        val textTranslationBot2: String?,

        @SerializedName("audio_answer1")
        val textTranslationUser1: String?,

        @SerializedName("audio_answer2")
        val textTranslationUser2: String?
    ): Serializable
}
