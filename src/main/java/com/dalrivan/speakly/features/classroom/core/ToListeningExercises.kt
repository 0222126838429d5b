/*
 * Navigation action for listening exercises that can carry a preselected level index as an intent
 * extra.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToListeningExercises : NavAction("action.explore.ToListeningExercises") {
    private const val PRESELECTED_LEVEL_INDEX = "PRESELECTED_LEVEL_INDEX"

    /**
     * Returns -1 when the extra is absent, for example on an intent built by plain buildIntent().
     */
    fun getPreselectedLevelIndex(intent: Intent): Int =
        intent.getIntExtra(PRESELECTED_LEVEL_INDEX, -1)

    fun createPreselectedIntent(preselectedLevelIndex: Int): Intent =
        buildIntent().putExtra(
            PRESELECTED_LEVEL_INDEX,
            preselectedLevelIndex
        )
}
