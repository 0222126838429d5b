/*
 * Pairs one Exercise with its content, where the content may be null.
 */
package com.dalrivan.speakly.feature.studyarea.model

import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklymodel.ExerciseContent

data class ExerciseData(
    val exercise: Exercise,
    val exerciseContent: ExerciseContent?
)
