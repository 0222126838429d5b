/*
 * Wraps the view model's chapter milestone start-test handler as a no-argument callback, adding no
 * logic.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaScreenStudyAreaScreenClosure26x1x2x1(
    private val viewModel: StudyAreaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onChapterMilestoneStartTestClick()
    }
}
