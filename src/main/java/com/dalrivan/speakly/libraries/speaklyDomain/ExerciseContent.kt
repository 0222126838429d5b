/*
 * Holds one exercise's correct sentence together with its wrong alternatives, serializable so it
 * can be passed whole.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.dalrivan.speakly.core.speaklymodel.Sentence

import java.io.Serializable

data class ExerciseContent(
    val id: Long,
    val correctSentence: Sentence,
    val incorrectSentences: List<Sentence>
) : Serializable
