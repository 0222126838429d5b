/*
 * Navigation action that builds an app-scoped intent carrying one Exercise.
 */
package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

object ToListeningExercise2 : NavAction("action.listeningExercises.ToListeningExercise2") {

  /**
   * Extra key under which the exercise travels in the intent.
   */
  const val DATA_EXERCISE = "DATA_EXERCISE"

  fun createExerciseIntent(exercise: Exercise): Intent =
      buildIntent()
          .putExtra(DATA_EXERCISE, exercise)
}
