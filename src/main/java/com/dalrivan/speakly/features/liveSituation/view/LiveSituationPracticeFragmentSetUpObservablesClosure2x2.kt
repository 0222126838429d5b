/*
 * Ignores the view passed in and calls revealAnswer on the fragment's view model.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.View

internal class LiveSituationPracticeFragmentSetUpObservablesClosure2x2(
        private val fragment: LiveSituationPracticeFragment
) : (View) -> Unit {

    override fun invoke(studyText: View) {
        fragment.viewModel.revealAnswer()
    }
}
