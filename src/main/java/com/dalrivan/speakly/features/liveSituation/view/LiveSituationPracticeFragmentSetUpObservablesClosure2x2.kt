package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView

internal class LiveSituationPracticeFragmentSetUpObservablesClosure2x2(
        private val fragment: LiveSituationPracticeFragment
) : (StudyTextView) -> Unit {

    /**
     * Same as the other handler: ignores the view and advances the view model one step.
     */
    override fun invoke(studyText: StudyTextView) {
        fragment.viewModel.nextStep()
    }
}
