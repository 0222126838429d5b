/*
 * Immutable value types for a word-bank review card; several fields are nullable, so callers must
 * handle their absence.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

/**
 * The content list itself is non-nullable, so a card without content holds an empty list rather
 * than null.
 */
data class WordBankReviewCard(
    val id: Long,
    val flangId: Long,
    val position: Int?,
    val pronunciation: String?,
    val phrase: String?,
    val content: List<CardContent>,
    val translation: ReviewCardTranslation?,
    val isFavorite: Boolean,
    val difficultyLevel: DifficultyLevel?
) {

    data class ReviewCardTranslation(
        val words: String?,
        val sentence: String?,
    )

    data class CardContent(
        val word: String?,
        val visible: Boolean,
        val letters: Int?,
    )
}
