/*
 * Routes out of the listening exercise; AI chat takes the exercise id and an optional exercise.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull

interface ListeningExerciseNavigator {
    fun navigateBack()
    fun navigateToClassroom()
    fun navigateToExplore()
    fun navigateToAiLeChat(exerciseId: Long, exercise: ListeningExerciseFull?)
}
