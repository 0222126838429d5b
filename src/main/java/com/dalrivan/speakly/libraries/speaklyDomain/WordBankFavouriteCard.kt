/*
 * Immutable value types for a favourited word-bank card, where equality and copy() cover every
 * constructor field.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class WordBankFavouriteCard (
    val id: Long,
    val translations: List<Translation>,
    val pronunciation: String?,
    val phrase: String,
) {
    /**
     * Nested type, so outside code refers to it as WordBankFavouriteCard.Translation.
     */
    data class Translation(
        val id: Long,
        val phrase: String,
        val sentenceTranslation: String,
        val blang: Int?,
        val sentence: Int?,
    )
}
