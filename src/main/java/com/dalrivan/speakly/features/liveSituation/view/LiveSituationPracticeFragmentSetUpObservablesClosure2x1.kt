package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView

internal class LiveSituationPracticeFragmentSetUpObservablesClosure2x1(
        private val fragment: LiveSituationPracticeFragment
) : (StudyTextView) -> Unit {

    /**
     * The studyText argument is ignored; any callback just advances the view model one step.
     */
    override fun invoke(studyText: StudyTextView) {
        fragment.viewModel.nextStep()
    }
}
