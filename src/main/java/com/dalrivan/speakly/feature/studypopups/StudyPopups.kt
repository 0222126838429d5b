/*
 * Declares suspending hooks for a new exercise and for opening the classroom, each paired with a
 * getter whose event may be null.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

interface StudyPopups {
    suspend fun getNextEventForNewExercise(): StudyPopupsEvent?
    suspend fun onNewExercise(currentExercise: Exercise, newExercise: Exercise)
    suspend fun onOpenClassroom()
    suspend fun getNextEventForClassroom(): StudyPopupsEvent?
}
