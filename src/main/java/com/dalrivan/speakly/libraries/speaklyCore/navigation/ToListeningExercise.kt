/*
 * Navigation action that builds an app-scoped intent carrying one ListeningExercise.
 */
package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise

object ToListeningExercise : NavAction("action.listeningExercises.ToListeningExercise") {

    /**
     * Extra key the receiving screen must read back.
     */
    const val DATA_LE = "DATA_LE"

    fun createListeningExerciseIntent(le: ListeningExercise): Intent =
        buildIntent()
            .putExtra(DATA_LE, le)
}
