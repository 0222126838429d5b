/*
 * Gson model for a favourite word-bank card: a non-nullable Long id, a nullable phrase and
 * pronunciation, and a nullable list of nested translations.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank

import com.google.gson.annotations.SerializedName

data class WordBankFavouriteCardDTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("translations")
    val translations: List<TranslationDTO>?,
    @SerializedName("pronunciation")
    val pronunciation: String?,
    @SerializedName("phrase")
    val phrase: String?
) {
    /**
     * Each translation carries its own non-nullable id, a nullable phrase and sentence
     * translation, and the nullable integer fields blang and sentence.
     */
    data class TranslationDTO(
        @SerializedName("id")
        val id: Long,
        @SerializedName("phrase")
        val phrase: String?,
        @SerializedName("sentence_translation")
        val sentenceTranslation: String?,
        @SerializedName("blang")
        val blang: Int?,
        @SerializedName("sentence")
        val sentence: Int?
    )
}
