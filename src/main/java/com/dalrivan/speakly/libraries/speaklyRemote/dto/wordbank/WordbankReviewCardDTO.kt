/*
 * Gson model of one wordbank review card. The @SerializedName keys map snake_case JSON fields onto
 * the properties, and the nested types hold the card's content pieces and its translation.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank

import com.google.gson.annotations.SerializedName

data class WordbankReviewCardDTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("flang_id")
    val flangId: Long,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("pronunciation")
    val pronunciation: String?,
    @SerializedName("phrase")
    val phrase: String?,
    @SerializedName("content")
    val content: List<CardContentDTO>?,
    @SerializedName("translation")
    val translation: ReviewCardTranslationDTO?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    @SerializedName("difficulty_level")
    val difficultyLevel: String?
) {
    data class CardContentDTO(
        val word: String?,
        val visible: Boolean?,
        val letters: Int?
    )

    data class ReviewCardTranslationDTO(
        val words: String?,
        val sentence: String?
    )
}
