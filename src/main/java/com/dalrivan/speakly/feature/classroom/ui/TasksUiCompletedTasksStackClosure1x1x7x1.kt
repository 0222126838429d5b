/*
 * Adapts the view model's onCommunityClick handler into a Function0 callback, so each invocation
 * triggers exactly one call.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class TasksUiCompletedTasksStackClosure1x1x7x1(private val viewModel: ClassroomViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onCommunityClick()
    }
}
