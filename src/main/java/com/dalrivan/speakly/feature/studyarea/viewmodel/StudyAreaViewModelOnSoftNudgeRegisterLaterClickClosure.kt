/*
 * Handles the later choice on the daily-goal soft nudge: it takes the same first two steps as the
 * register choice, but dismisses the nudge through the daily goal delegate instead of navigating.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.VisibilityState
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnSoftNudgeRegisterLaterClickClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.softNudgeFeature.markDailyGoalSoftNudgeShown()
        viewModel.wordsVisibilityState.emit(VisibilityState.Hidden)
        viewModel.dailyGoalDelegate.dismissSoftNudge()
    }
}
