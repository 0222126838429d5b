/*
 * No-argument callback that calls the view model's renderStudyCard on every invoke and keeps no
 * state.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaCardManagerCollapseWaveformToCardClosure7x1(
    private val viewModel: StudyAreaViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.renderStudyCard()
    }
}
