package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * Opens the grammar screen through the view model's navigator.
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure15x1(private val viewModel: StudyAreaViewModel) : () -> Unit {
    /**
     * Does nothing but navigate. All grammar navigation goes through the view model's navigator.
     */
    override fun invoke() {
        this.viewModel.navigator.navigateToGrammar()
    }
}
