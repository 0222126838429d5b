/*
 * Forwards each invocation to onReviewWordsClick, the same view model handler that the
 * completed-tasks review callback also calls.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class TasksUiDrawGridTileComposableClosure2x1(private val viewModel: ClassroomViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onReviewWordsClick()
    }
}
