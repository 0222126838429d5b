/*
 * Loads the daily goal screen's first state. It emits Loading, restores the saved goal from the
 * user's plans and rebuilds the goal data for the current case. It then logs that data and emits
 * it as Success.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalLogic
import kotlinx.coroutines.CoroutineScope

internal suspend fun onDailyGoalRequestedBlock(
    viewModel: LanguagesAndSubscriptionsViewModel,
    scope: CoroutineScope
) {
    viewModel.mutableReloadState.emit(Resource.Loading)

    // Missing plans, missing motivation or a value findBy cannot match all fall back to GOAL_5.
    viewModel.dailyGoal =
        DailyGoal.findBy(viewModel.userRepository.fetchPlans()?.userMotivation?.dailyGoal)
            ?: DailyGoal.GOAL_5
    val data = ChooseDailyGoalLogic.getDailyGoalData(
        repository = viewModel.userRepository,
        goalCase = viewModel.chooseDailyGoalCase,
        selectedGoal = viewModel.dailyGoal
    )
    scope.logEvent("daily goal data = $data")
    viewModel.mutableReloadState.emit(Resource.Success(data))
}
