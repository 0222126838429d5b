/*
 * Loads the daily goal screen by emitting Loading, restoring the saved goal from the user's plans
 * into the view model, and then emitting Success with goal data built from it.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalLogic
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnDailyGoalRequestedClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resourceState.emit(Resource.Loading)
        val progress = viewModel.userRepository.fetchPlans()
        // Falls back to GOAL_5 when the plans, the motivation or the stored value is null, or when
        // findBy matches nothing.
        viewModel.dailyGoal = DailyGoal.findBy(progress?.userMotivation?.dailyGoal) ?: DailyGoal.GOAL_5
        val data = ChooseDailyGoalLogic.getDailyGoalData(
            viewModel.userRepository,
            viewModel.chooseDailyGoalCase,
            viewModel.dailyGoal
        )
        viewModel.resourceState.emit(Resource.Success(data))
    }
}
