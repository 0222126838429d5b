/*
 * Builds the display model of a typing-memorize card from an ExerciseData. fromExercise turns each
 * sentence word into either an input slot or a text entry with word translations. It then adds the
 * sentence translations for the base language, the pronunciation URL, a tag, the prepared grammar
 * and the special characters of the foreign language. It throws if the exercise sentence or its
 * words are null.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.core.speaklymodel.generalizeString
import com.dalrivan.speakly.core.speaklymodel.getFullTranslation
import com.dalrivan.speakly.core.speaklymodel.getTranslation
import com.dalrivan.speakly.core.speaklymodel.prepareGrammar
import com.dalrivan.speakly.core.speaklyui.resources.specialCharacters
import com.dalrivan.speakly.feature.studyarea.model.ExerciseData

import java.util.ArrayList
import java.util.Locale

/**
 * isFavourite is the only var, so it can be changed on an existing card. isLevelTest defaults to
 * false and fromExercise never sets it.
 */
data class TypingMemorizeCardData(
    val studyTexts: ArrayList<StudyText>,
    val hiddenWordsTranslation: String,
    val fullTranslation: String,
    val pronunciationUrl: String,
    val tag: Tag,
    val grammar: ExerciseGrammar?,
    val specialChars: List<String>,
    val isLevelTest: Boolean = false,
    var isFavourite: Boolean,
) {
    companion object {
        fun fromExercise(
            data: ExerciseData,
            blangFlangData: BlangFlangData,
            symbols: Symbols,
        ): TypingMemorizeCardData {
            val exercise = data.exercise
            val sentence = exercise.sentence!!
            val studyTexts = sentence.words!!.map {
                // A word with visibly set becomes an Input holding the word, its generalized form
                // and the foreign-language code. Any other word becomes Text, and each translation
                // entry supplies the TextTranslation pair from its first two elements. The lookup
                // key drops the characters in the regex class, so "¿Qué?" becomes "qué". A missing
                // map or key gives an empty list.
                if (it.visibly) StudyText.Input(
                    it.word,
                    it.word.generalizeString(symbols),
                    blangFlangData.flang.code
                )
                else StudyText.Text(
                    it.word,
                    // Translations are looked up by the lowercased word without punctuation
                    exercise.wordTranslations?.get(
                        it.word.lowercase(Locale.ROOT).trim()
                            .replace(Regex("[\\Q][(){},.;!?<>%¡¿\\E]"), "")
                    )
                        ?.map { StudyText.TextTranslation(it[0], it[1]) } ?: listOf()
                )
            }

            // Inside with(sentence), pronunciationUrl, getTranslation and getFullTranslation
            // resolve against the sentence, and both translations use the base-language id.
            return with(sentence) {
                TypingMemorizeCardData(
                    ArrayList(studyTexts),
                    getTranslation(blangFlangData.blang.id),
                    getFullTranslation(blangFlangData.blang.id),
                    pronunciationUrl,
                    tag = when {
                        // Branch order gives rechecking priority, so an exercise that is both
                        // rechecking and difficult gets TestingMemory. One that is neither gets
                        // PlusOne.
                        exercise.isRecheckingMemory -> Tag.TestingMemory
                        exercise.isDifficult -> Tag.ChallengingWord
                        else -> Tag.PlusOne
                    },
                    exercise.grammar.prepareGrammar(),
                    SpeaklyLanguage.findBy(
                        blangFlangData.flang.code
                    ).specialCharacters,
                    isFavourite = exercise.isFavourite ?: false
                )
            }
        }
    }
}
