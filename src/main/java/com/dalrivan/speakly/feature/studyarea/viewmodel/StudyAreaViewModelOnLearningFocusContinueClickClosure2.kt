/*
 * Suspend block for the learning-focus continue click that emits Visible to the view model's mic
 * tooltip visibility state.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.VisibilityState

internal class StudyAreaViewModelOnLearningFocusContinueClickClosure2(
    val viewModel: StudyAreaViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.micTooltipVisibilityState.emit(VisibilityState.Visible)
    }
}
