/*
 * Models the text pieces a study card can show, from plain and translated text to speak parts and
 * input fields to be checked. Every subtype carries a base text, which is empty where the content
 * lives elsewhere, as in parts or a button.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class StudyText private constructor(val text: String) {

    /**
     * Not a StudyText itself; it pairs a text with its translation for the subtypes that list
     * translations.
     */
    class TextTranslation(val text: String, val translation: String)

    class NewWords(text: String) : StudyText(text)

    /** The button a study text shows to play its sentence. */
    class SpeakButton : StudyText("")

    /**
     * The base text is empty; the card's words and punctuation are held only in parts, in order.
     */
    class SpeakCardText(val parts: List<Part>) : StudyText("") {
        sealed class Part private constructor(val text: String) {
            class StudyWord(text: String) : Part(text)
            class Punctuation(text: String) : Part(text)
            class RegularWord(text: String) : Part(text)
        }
    }

    class LevelTestMemorizeCardText(val word: Word) : StudyText(word.text)

    open class Text(
        text: String,
        val translations: List<TextTranslation> = emptyList()
    ) : StudyText(text)

    class RevealableText(text: String) : StudyText(text)

    class MultipleChoiceMemorizeCardText(text: String, val isStudyWord: Boolean, val translations: List<TextTranslation> = emptyList()) : StudyText(text)

    class TextPart(
        text: String,
        translations: List<TextTranslation> = emptyList(),
        val isSelected: Boolean = false
    ) : Text(text, translations)

    open class Input(
        text: String,
        private val simplifiedText: String,
        val flangCode: String
    ): StudyText(text) {
        /**
         * Returns the expected character at index from both the full and the simplified text, with
         * null for an index past either end; for "Straße" and "Strasse", index 4 gives ß and s.
         */
        fun correctChars(index: Int) = listOf(
            text.getOrNull(index), simplifiedText.getOrNull(index)
        )
    }

    open class WriteCardText(text: String, simplifiedText: String, flangCode: String)
        : Input(text, simplifiedText, flangCode)

    /**
     * Adds the correctness score to an input that is checked like the other inputs.
     */
    class SentenceInput(
        text: String,
        simplifiedText: String,
        val correctness: Float, flangCode: String
    ): Input(text, simplifiedText, flangCode)
}
