/*
 * Handles a change of daily goal. A free user who picks anything other than GOAL_5 gets the
 * callback and the paywall. Re-picking the current goal does nothing. Otherwise the new goal is
 * stored on the view model, and freshly built goal data is emitted as a success state.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalLogic
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnDailyGoalChangeClosure2(
    private val viewModel: StudyAreaViewModel,
    private val goal: DailyGoal,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing motivation counts as a free user, so it is gated the same way.
        val isFreeUser = viewModel.userRepository.fetchMotivation()?.isFree() ?: true
        // Free users may only pick the smallest goal; anything else leads to the paywall.
        if (isFreeUser) {
            if (goal != DailyGoal.GOAL_5) {
                callback()
                viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
                return
            }
        }

        // Re-selecting the current goal emits no new state.
        if (viewModel.dailyGoal == goal) {
            return
        }

        viewModel.dailyGoal = goal
        val data = ChooseDailyGoalLogic.getDailyGoalData(
            viewModel.userRepository,
            viewModel.chooseDailyGoalCase,
            viewModel.dailyGoal
        )
        viewModel.resourceState.emit(Resource.Success(data))
    }
}
