/*
 * Opens the listening exercise screen for a given exercise by sending an action intent limited to
 * the app's own package, with the whole exercise attached as an extra.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise

internal class StudyAreaFragmentSetUpObservablesClosure4x2(private val fragment: StudyAreaFragment) : (ListeningExercise) -> Unit {

    override fun invoke(listeningExercise: ListeningExercise) {
        openListeningExercise(listeningExercise)
    }

    private fun openListeningExercise(listeningExercise: ListeningExercise) {
        // Returns quietly when the fragment has no activity, because requireActivity below would
        // throw.
        if (fragment.activity == null) return
        val intent = Intent("action.listeningExercises.ToListeningExercise")
            .setPackage(fragment.requireActivity().packageName)
        intent.putExtra("DATA_LE", listeningExercise)
        fragment.requireActivity().startActivity(intent)
    }
}
