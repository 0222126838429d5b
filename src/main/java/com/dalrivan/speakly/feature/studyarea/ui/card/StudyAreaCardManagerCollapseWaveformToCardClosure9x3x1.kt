/*
 * No-argument callback that reaches through the view model's navigator and calls navigateToGrammar
 * on each invoke.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaCardManagerCollapseWaveformToCardClosure9x3x1(
    private val viewModel: StudyAreaViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToGrammar()
    }
}
