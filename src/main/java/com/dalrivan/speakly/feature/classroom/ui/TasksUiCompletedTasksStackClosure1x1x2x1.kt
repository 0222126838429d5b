/*
 * Holds the view model and, when invoked, calls its onReviewWordsClick handler without adding any
 * arguments or state.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class TasksUiCompletedTasksStackClosure1x1x2x1(private val viewModel: ClassroomViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onReviewWordsClick()
    }
}
