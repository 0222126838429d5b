/*
 * Models the kinds of text items shown in study views as a sealed hierarchy, each keeping its
 * display string in text plus kind-specific data such as translations, a simplified spelling with
 * a language code, a highlight flag, a Word, or a list of typed parts. Subclasses reuse each other
 * where data is shared: TextPart extends Text, and WriteCardText and SentenceInput extend Input.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyDomain.Word

sealed class StudyText(val text: String){
    open class Text(text: String, val translations: List<TextTranslation> = listOf()): StudyText(text)
    class TextPart(text: String, translations: List<TextTranslation> = listOf(), val isPrimary: Boolean = false): Text(text, translations)
    open class Input(text: String, private val simplifiedText: String, val flangCode: String): StudyText(text){
        /**
         * Returns the character at i from text, then from simplifiedText, with null for whichever
         * string is shorter than i+1; e.g. "Café" and "Cafe" at i=3 give ['é', 'e'].
         */
        fun charsAt(i: Int): List<Char?> = listOf(text.getOrNull(i), simplifiedText.getOrNull(i))
    }

    open class WriteCardText(text: String, simplifiedText: String, flangCode: String):  Input(
        text, simplifiedText, flangCode)

    class SentenceInput protected constructor(): Input("", "", ""){
        val score :Float = 0f
    }
    class RevealableText(text: String): StudyText(text)
    class MultipleChoiceMemorizeCardText(
        text: String, val isHighlighted: Boolean, val translations: List<String> = listOf()
    ): StudyText(text)
    class LevelTestMemorizeCardText(val word: Word): StudyText(word.text)
    class NewWords(text: String): StudyText(text)

    /**
     * Passes an empty base text; the words and punctuation live only in parts, which are rendered
     * in list order.
     */
    class SpeakCardText(val parts: List<Part>): StudyText(""){
        sealed class Part (val text: String){
            class RegularWord(text: String): Part(text)
            class StudyWord(text: String): Part(text)
            class Punctuation(text: String): Part(text)
        }
    }
}
