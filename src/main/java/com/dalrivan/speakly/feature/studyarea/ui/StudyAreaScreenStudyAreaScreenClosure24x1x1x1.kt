/*
 * A callback that forwards each call to the view model's handler for dismissing the words
 * milestone popup.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

internal class StudyAreaScreenStudyAreaScreenClosure24x1x1x1(
    private val model: StudyAreaViewModel
) : () -> Unit {
    override fun invoke() {
        model.onWordsMilestonePopupDismiss()
    }
}
