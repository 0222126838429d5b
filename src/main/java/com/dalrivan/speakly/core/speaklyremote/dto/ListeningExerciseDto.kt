/*
 * Gson-mapped JSON for a listening exercise, in three nested shapes: the exercise, its paragraphs,
 * and the translated text of each. Every field is nullable, so an absent key reads as null rather
 * than failing the parse. This is also how the list endpoint's partial exercises arrive. The same
 * class serves both endpoints, so code reading audio, translations or paragraphs must allow for
 * null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * A listening exercise; the list endpoint leaves out audio, translations and paragraphs, which
 * the single-exercise endpoint fills. Paragraph timestamps are in seconds.
 */
data class ListeningExerciseDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("number") val number: Int?,
    @SerializedName("trigger_word_number") val triggerWordNumber: Int?,
    @SerializedName("topic") val topic: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("translations") val translations: TranslationsDto?,
    @SerializedName("audio") val audio: String?,
    @SerializedName("is_unlocked") val isUnlocked: Boolean?,
    @SerializedName("is_learned") val isLearned: Boolean?,
    @SerializedName("completions") val completions: Int?,
    @SerializedName("paragraphs") val paragraphs: List<ParagraphDto>?,
) {
    /**
     * The only translated field the exercise carries is its description, nested under the
     * "translations" key.
     */
    data class TranslationsDto(
        @SerializedName("description") val description: String?,
    )

    /**
     * One paragraph's original title and content, with the translated pair held separately in
     * translations.
     */
    data class ParagraphDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("position") val position: Int?,
        @SerializedName("timestamp") val timestamp: Long?,
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("translations") val translations: ParagraphTranslationsDto?,
    )

    /**
     * A paragraph's translated title and content, under the same keys as the paragraph's own text.
     */
    data class ParagraphTranslationsDto(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
    )
}
