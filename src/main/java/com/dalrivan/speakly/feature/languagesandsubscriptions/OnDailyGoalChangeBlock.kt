/*
 * Applies a daily goal picked in settings. Free users may only keep GOAL_5: any other pick runs
 * onDone, opens the paywall and leaves the stored goal unchanged. Other users get the goal saved
 * on the view model, and the rebuilt goal data is emitted as Success to the reload state.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalLogic
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

internal suspend fun onDailyGoalChangeBlock(
    viewModel: LanguagesAndSubscriptionsViewModel,
    goal: DailyGoal,
    onDone: () -> Unit
) {
    // A missing motivation counts as a free user.
    val isFreeUser = viewModel.userRepository.fetchMotivation()?.isFree() ?: true
    if (isFreeUser && goal != DailyGoal.GOAL_5) {
        onDone()
        viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Settings)
        return
    }

    // Picking the goal already selected emits nothing and skips the rebuild.
    if (viewModel.dailyGoal == goal) {
        return
    }
    viewModel.dailyGoal = goal
    val data = ChooseDailyGoalLogic.getDailyGoalData(
        repository = viewModel.userRepository,
        goalCase = viewModel.chooseDailyGoalCase,
        selectedGoal = goal
    )
    viewModel.mutableReloadState.emit(Resource.Success(data))
}
