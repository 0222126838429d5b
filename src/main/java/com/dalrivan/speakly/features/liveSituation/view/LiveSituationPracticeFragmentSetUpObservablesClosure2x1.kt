/*
 * Ignores the view it is given and tells the fragment's view model to reveal the answer.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.View

internal class LiveSituationPracticeFragmentSetUpObservablesClosure2x1(
        private val fragment: LiveSituationPracticeFragment
) : (View) -> Unit {

    override fun invoke(studyText: View) {
        fragment.viewModel.revealAnswer()
    }
}
