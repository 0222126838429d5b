/*
 * Gives cards that carry exercise data one shared accessor for it.
 */
package com.dalrivan.speakly.feature.studyarea.model

sealed interface SpeaklyCard {
    fun exerciseData(): ExerciseData
}
