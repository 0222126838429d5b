/*
 * Builds an app-scoped intent to the exercise list screen, carrying two SpeaklyLevel extras.
 */
package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

object ToListeningExerciseList : NavAction("action.listeningExercises.ToListeningExerciseList") {

  /**
   * Separate keys let the current level and the preselected level differ.
   */
  const val DATA_CURRENT_LEVEL = "DATA_CURRENT_LEVEL"
  const val DATA_PRESELECTED_LEVEL = "DATA_PRESELECTED_LEVEL"

  /**
   * Both levels are always attached.
   */
  fun createLevelListIntent(
    currentLevel: SpeaklyLevel,
    preselectedLevel: SpeaklyLevel
  ): Intent =
      buildIntent()
          .putExtra(DATA_CURRENT_LEVEL, currentLevel)
          .putExtra(DATA_PRESELECTED_LEVEL, preselectedLevel)
}
