/*
 * Function object returning a listening exercise's completions count, shaped like the completions
 * accessor of findNextUnlockedItem.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise

internal object LearningJourneyViewModelFindNextListeningExerciseClosure3 : (ListeningExercise) -> Int {
    override fun invoke(exercise: ListeningExercise): Int = exercise.completions
}
