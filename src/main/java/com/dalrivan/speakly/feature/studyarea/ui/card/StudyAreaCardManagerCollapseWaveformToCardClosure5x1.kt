/*
 * Float callback that passes its argument unchanged to the view model's
 * onLoadingCardHeightMeasured, with no filtering or conversion.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaCardManagerCollapseWaveformToCardClosure5x1(
    private val viewModel: StudyAreaViewModel
) : (Float) -> Unit {
    override fun invoke(height: Float) {
        viewModel.onLoadingCardHeightMeasured(height)
    }
}
