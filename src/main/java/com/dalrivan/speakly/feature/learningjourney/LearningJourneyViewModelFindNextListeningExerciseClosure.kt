/*
 * Function object that reports whether a listening exercise is unlocked, matching the isUnlocked
 * parameter shape of findNextUnlockedItem.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise

internal object LearningJourneyViewModelFindNextListeningExerciseClosure : (ListeningExercise) -> Boolean {
    override fun invoke(exercise: ListeningExercise): Boolean = exercise.isUnlocked
}
