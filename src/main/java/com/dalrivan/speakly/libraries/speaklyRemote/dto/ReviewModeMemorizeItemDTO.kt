/*
 * Holds one review-mode memorize card as Gson maps it from JSON, with nested types for the phrase
 * split into word parts and for its translation. Every field is nullable, so a key absent from the
 * response leaves null instead of failing; the card is Serializable, like its two nested types.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewModeMemorizeItemDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("flang_id")
    val flangId: Long?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("pronunciation")
    val pronunciationUrl: String?,
    @SerializedName("pronunciation_duration")
    val pronunciationDuration: Long?,
    @SerializedName("phrase")
    val sentence: String?,
    @SerializedName("words_translations")
    val wordTranslations: Map<String, List<List<String>>>?,
    @SerializedName("content")
    val parts: List<PartDTO>?,
    @SerializedName("translation")
    val translation: TranslationDTO?,
    @SerializedName("grammar")
    val grammar: ExerciseGrammarDTO?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    @SerializedName("difficulty_level")
    val difficultyLevel: String?,
    @SerializedName("study_type")
    val studyType: Int?
) : Serializable {
    /**
     * JSON names differ from the Kotlin ones here: letters fills length and visible fills
     * isVisible, so each word carries its letter count and whether it is shown.
     */
    data class PartDTO(
        @SerializedName("word")
        val text: String?,
        @SerializedName("letters")
        val length: Int?,
        @SerializedName("visible")
        val isVisible: Boolean?
    ): Serializable

    /**
     * The JSON key words is read into hiddenWords.
     */
    data class TranslationDTO(
        @SerializedName("sentence")
        val sentence: String?,
        @SerializedName("words")
        val hiddenWords: String?
    ): Serializable
}
