/*
 * Navigation action for the live situation list, whose createIntent puts the current and
 * preselected SpeaklyLevel into the intent under two fixed keys for the receiver to read back.
 */
package com.dalrivan.speakly.features.liveSituation.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

object ToLiveSituationList : NavAction("action.liveSituations.ToLiveSituationList") {

    fun createIntent(
        currentLevel: SpeaklyLevel,
        preselectedLevel: SpeaklyLevel
    ): Intent {
        return this.buildIntent()
            .putExtra("DATA_CURRENT_LEVEL", currentLevel)
            .putExtra("DATA_PRESELECTED_LEVEL", preselectedLevel)
    }
}
