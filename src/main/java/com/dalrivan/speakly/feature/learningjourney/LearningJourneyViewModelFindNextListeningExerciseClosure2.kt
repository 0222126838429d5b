/*
 * Function object returning a listening exercise's triggerWordNumber, shaped like the
 * triggerWordNumber accessor of findNextUnlockedItem.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise

internal object LearningJourneyViewModelFindNextListeningExerciseClosure2 : (ListeningExercise) -> Int {
    override fun invoke(exercise: ListeningExercise): Int = exercise.triggerWordNumber
}
