/*
 * Opens the music recommendations screen through an action intent limited to the app's own
 * package, started from the fragment.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation

internal class StudyAreaFragmentSetUpObservablesClosure4x4(private val fragment: StudyAreaFragment) : (MusicRecommendation) -> Unit {

    override fun invoke(recommendation: MusicRecommendation) {
        openMusicRecommendations(recommendation)
    }

    private fun openMusicRecommendations(recommendation: MusicRecommendation) {
        // There is no activity check here, so the fragment must be attached, or requireActivity
        // throws.
        val intent = Intent("action.music.ToMusicRecommendations")
            .setPackage(fragment.requireActivity().packageName)
        // If the target activity is already in the task, CLEAR_TOP finishes the activities above
        // it and SINGLE_TOP delivers this intent to the existing instance instead of creating a
        // new one.
        fragment.startActivity(
            intent.addFlags(
                android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        )
    }
}
