/*
 * Converts exercise DTOs from the remote layer into model objects; toExerciseContent maps the
 * correct sentence and each incorrect one through toSentence. Every nullable field read here,
 * except sentence text, is asserted with !!, so any missing field throws NullPointerException.
 */
package com.dalrivan.speakly.core.speaklyrepository.adapters

import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.Sentence
import com.dalrivan.speakly.core.speaklymodel.Word
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto

fun ExerciseContentDto.toExerciseContent(): ExerciseContent {
    return ExerciseContent(
        id = id!!,
        correctSentence = correctSentence!!.toSentence(),
        incorrectSentences = incorrectSentences!!.map { it.toSentence() }
    )
}

fun ExerciseContentDto.SentenceDto.toSentence(): Sentence {
    return Sentence(
        text = text,
        words = words!!.map { Word(it.text!!, it.isStudyWord!!) }
    )
}
