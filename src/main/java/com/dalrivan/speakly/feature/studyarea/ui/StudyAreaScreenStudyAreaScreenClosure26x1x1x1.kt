/*
 * Wraps the view model's chapter milestone popup dismissal handler as a no-argument callback,
 * adding no logic.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaScreenStudyAreaScreenClosure26x1x1x1(
    private val viewModel: StudyAreaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onChapterMilestonePopupDismiss()
    }
}
