/*
 * No-argument callback that forwards each invoke to the view model's onEndCardMyResultsClick and
 * keeps no state.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaCardManagerCollapseWaveformToCardClosure26x1(
    private val viewModel: StudyAreaViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEndCardMyResultsClick()
    }
}
