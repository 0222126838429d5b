/*
 * Holds one exercise: its correct sentence plus the incorrect alternatives.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class ExerciseContent(
    val id: Long,
    val correctSentence: Sentence,
    val incorrectSentences: List<Sentence>
) : Serializable
