/*
 * Plain value types for a word-bank review card; most fields are nullable, so readers must handle
 * absent values.
 */
package com.dalrivan.speakly.core.speaklymodel

data class WordBankReviewCard(
    val id: Long,
    val flangId: Long,
    val position: Int?,
    val pronunciation: String?,
    val phrase: String?,
    val content: List<CardContent>,
    val wordTranslations: Map<String, List<List<String>>>,
    val translation: ReviewCardTranslation?,
    val isFavorite: Boolean,
    val difficultyLevel: DifficultyLevel?
) {
    /**
     * One content piece, in which word and letters may each be null.
     */
    data class CardContent(
        val word: String?,
        val visible: Boolean,
        val letters: Int?
    )
    data class ReviewCardTranslation(val words: String?, val sentence: String?)
}
