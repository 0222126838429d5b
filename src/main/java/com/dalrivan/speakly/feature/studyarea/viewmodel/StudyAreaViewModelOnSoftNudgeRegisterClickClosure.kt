/*
 * Handles the register choice on the daily-goal soft nudge: it marks the nudge shown, hides the
 * words view state, then opens guest sign-up.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.VisibilityState
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnSoftNudgeRegisterClickClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.softNudgeFeature.markDailyGoalSoftNudgeShown()
        viewModel.wordsVisibilityState.emit(VisibilityState.Hidden)
        viewModel.navigator.navigateToGuestSignUp()
    }
}
