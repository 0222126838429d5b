/*
 * Immutable exercise snapshot where test id, sentence, percent and step are required, while result
 * and content may be null.
 */
package com.dalrivan.speakly.feature.leveltest.model

import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.SentenceData

data class LevelTestExercise(
    val testId: Long,
    val sentence: SentenceData,
    val percent: Int,
    val result: Int?,
    val step: Int,
    val content: ExerciseContent?
)
