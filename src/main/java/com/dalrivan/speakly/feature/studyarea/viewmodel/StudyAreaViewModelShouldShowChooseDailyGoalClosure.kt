/*
 * A suspend function object that runs with a coroutine scope, ignores that scope and changes the
 * view model's fields directly.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.emitUnitSuccess
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase
import kotlinx.coroutines.CoroutineScope

// Moves the view model into the after-daily-goal state and signals the change.
internal class StudyAreaViewModelShouldShowChooseDailyGoalClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chooseDailyGoalCase = ChooseDailyGoalCase.AfterDailyGoal
        // The case is assigned before this emission, so anything reacting to the event already
        // sees AfterDailyGoal.
        viewModel.unlockedItemEvents.emitUnitSuccess()
    }
}
