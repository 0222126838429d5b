/*
 * Invoking this callback sets the view model's loading state to true and has no other effect on
 * the model.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * Function reference to `onTooltipShown` of [StudyAreaViewModel].
 */
internal class StudyAreaScreenStudyAreaScreenClosure13x1x3x4x1(
    private val model: StudyAreaViewModel
) : () -> Unit {
    override fun invoke() {
        model.isLoadingState.value = true
    }
}
