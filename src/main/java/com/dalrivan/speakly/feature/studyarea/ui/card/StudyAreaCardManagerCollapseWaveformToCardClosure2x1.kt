package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * Forwards the measured loading card height to the view model.
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure2x1(private val viewModel: StudyAreaViewModel) : (Float) -> Unit {

    /**
     * The height is passed on unchanged, with no checks on its value.
     */
    override fun invoke(height: Float) {
        this.viewModel.onLoadingCardHeightMeasured(height)
    }
}
