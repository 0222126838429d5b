/*
 * Delegates each invocation to onCommunityClick on the captured view model, mirroring the
 * completed-tasks community callback.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class TasksUiTaskTilesClosure1x3x1(private val viewModel: ClassroomViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCommunityClick()
    }
}
