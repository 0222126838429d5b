/*
 * Hides the flame by emitting Hidden to the view model's flame visibility state; the scope
 * argument goes unused.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.VisibilityState

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnWeekGoalOkClickClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flameVisibilityState.emit(VisibilityState.Hidden)
    }
}
