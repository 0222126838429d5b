/*
 * Dismiss action: cancels studyPopupJob when one is set, then clears selectedTopicState to null.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure35x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.studyPopupJob?.cancel()
        viewModel.selectedTopicState.value = null
    }
}
