/*
 * Opens the live situation screen for a given situation through an action intent limited to the
 * app's own package, passing its id and the study area as the origin.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom

internal class StudyAreaFragmentSetUpObservablesClosure4x3(private val fragment: StudyAreaFragment) : (LiveSituation) -> Unit {

    override fun invoke(liveSituation: LiveSituation) {
        openLiveSituation(liveSituation)
    }

    private fun openLiveSituation(liveSituation: LiveSituation) {
        // Returns quietly when the fragment has no activity, because requireActivity below would
        // throw.
        if (fragment.activity == null) return
        val intent = Intent("action.liveSituations.ToLiveSituation")
            .setPackage(fragment.requireActivity().packageName)
        // Only the id travels in the intent, so the receiving screen looks the situation up from
        // it.
        intent.putExtra("DATA_LS_ID", liveSituation.id)
        intent.putExtra("LIVE_SITUATION_OPENED_FROM", LiveSituationOpenedFrom.StudyArea)
        fragment.requireActivity().startActivity(intent)
    }
}
