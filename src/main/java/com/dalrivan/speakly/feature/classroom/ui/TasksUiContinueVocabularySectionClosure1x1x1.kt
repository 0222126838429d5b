/*
 * Calls the view model's onStartStudyingClick on every invocation, the same handler used by two
 * other callbacks in this package.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class TasksUiContinueVocabularySectionClosure1x1x1(private val viewModel: ClassroomViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onStartStudyingClick()
    }
}
