/*
 * Coroutine block that hides the mic tooltip and then shows the flame, emitting both values
 * through the view model's visibility state flows in that order.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.VisibilityState

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnFirstDayGoalOkClickClosure(
    val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.micTooltipVisibilityState.emit(VisibilityState.Hidden)
        viewModel.flameVisibilityState.emit(VisibilityState.Visible)
    }
}
