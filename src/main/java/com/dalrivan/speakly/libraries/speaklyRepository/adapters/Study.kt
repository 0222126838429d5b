/*
 * Maps remote exercise, settings and symbols DTOs into domain objects. The exercise mappers unwrap
 * required fields with !!, so a missing id, correctSentence, incorrectSentences, words, word text
 * or isStudyWord throws NullPointerException instead of producing partial content.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.adapters

import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.Sentence
import com.dalrivan.speakly.libraries.speaklyDomain.Settings
import com.dalrivan.speakly.libraries.speaklyDomain.Symbols
import com.dalrivan.speakly.libraries.speaklyDomain.Word
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO

internal fun ExerciseContentDto.toExerciseContent() = ExerciseContent(
    id = this.id!!,
    correctSentence = this.correctSentence!!.toSentence(),
    incorrectSentences = this.incorrectSentences!!.map {
        // Each incorrect sentence follows the same rules; an empty list maps to an empty list.
        it.toSentence()
    }
)

/**
 * Sentence text is passed through unchecked; only words are required.
 */
private fun ExerciseContentDto.SentenceDto.toSentence():Sentence{
    return Sentence(
        text = this.text,
        words = this.words!!.map {
            Word(it.text!!,it.isStudyWord!!)
        }
    )
}




/**
 * Copies sentenceSuccessPercent unchanged.
 */
internal fun SettingsDTO.toSettings(): Settings = Settings(
    sentenceSuccessPercent = sentenceSuccessPercent
)
/**
 * Copies symbols unchanged.
 */
internal fun SymbolsDTO.toSymbols(): Symbols = Symbols(
    symbols = symbols
)
