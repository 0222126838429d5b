/*
 * A navigation action whose intent carries one Exercise: buildIntent writes it under a private key
 * and getExercise reads it back.
 */
package com.dalrivan.speakly.features.studyArea.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

object FromStudyAreaToLiveSituation: NavAction("action.studyArea.FromStudyAreaToLiveSituation") {

    fun getExercise(intent: Intent): Exercise {
        // The cast throws if the extra is missing or is not an Exercise, so the intent must come
        // from buildIntent(exercise).
        return intent.getSerializableExtra(DATA_EXERCISE) as Exercise
    }

    fun buildIntent(exercise: Exercise): Intent {
        return buildIntent().putExtra(DATA_EXERCISE, exercise)
    }
    private const val DATA_EXERCISE = "DATA_EXERCISE"

}
