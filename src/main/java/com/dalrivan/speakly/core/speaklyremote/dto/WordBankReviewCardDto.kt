/*
 * Describes one word-bank review card as read from JSON through Gson, with its translation and
 * per-word content as nested types; each field's JSON key comes from its SerializedName
 * annotation.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id and flangId are declared non-null; every other field may be missing from the payload and
 * arrives as null.
 */
data class WordBankReviewCardDto(
    @SerializedName("id") val id: Long,
    @SerializedName("flang_id") val flangId: Long,
    @SerializedName("position") val position: Int?,
    @SerializedName("pronunciation") val pronunciation: String?,
    @SerializedName("phrase") val phrase: String?,
    @SerializedName("content") val content: List<CardContentDto>?,
    @SerializedName("translation") val translation: ReviewCardTranslationDto?,
    @SerializedName("words_translations") val wordTranslations: Map<String, List<List<String>>>?,
    @SerializedName("is_favorite") val isFavorite: Boolean?,
    @SerializedName("difficulty_level") val difficultyLevel: String?
) {
    data class ReviewCardTranslationDto(
        @SerializedName("words") val words: String?,
        @SerializedName("sentence") val sentence: String?
    )

    data class CardContentDto(
        @SerializedName("word") val word: String?,
        @SerializedName("visible") val visible: Boolean?,
        @SerializedName("letters") val letters: Int?
    )
}
