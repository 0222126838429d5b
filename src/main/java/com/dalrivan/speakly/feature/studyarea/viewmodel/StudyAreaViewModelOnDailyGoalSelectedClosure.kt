/*
 * Confirms the chosen daily goal. Free users get through only with GOAL_5, which bumps the
 * goal-reached count, broadcasts a classroom reload and navigates back directly; any other goal
 * sends them to the paywall. Paid users need settings. The goal's points and navigateBackOnSuccess
 * are then passed to observeLessons, and DailyGoalSelectedCollector performs the follow-up UI
 * steps.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnDailyGoalSelectedClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Missing motivation is treated as a free user.
        val isFreeUser = viewModel.userRepository.fetchMotivation()?.isFree() ?: true
        // Only the AfterDailyGoal case goes back after success; otherwise the collector animates
        // and reloads the toolbar instead.
        val navigateBackOnSuccess = viewModel.chooseDailyGoalCase is ChooseDailyGoalCase.AfterDailyGoal

        if (isFreeUser) {
            if (viewModel.dailyGoal == DailyGoal.GOAL_5) {
                viewModel.firstDayGoalFeature.increaseDailyGoalReachedCount()
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                viewModel.navigator.navigateBack()
            } else {
                viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
            }
        } else {
            val lang = viewModel.userRepository.fetchSettings()
            if (lang == null) {
                viewModel.speaklyAnalytics.logError("getFlangSync() is null in StudyAreaViewModel.onDailyGoalSelected()")
                return
            }

            viewModel.userRepository.observeLessons(
                lang.id,
                viewModel.dailyGoal.points,
                navigateBackOnSuccess
            ).collect(DailyGoalSelectedCollector(navigateBackOnSuccess, viewModel))
        }
    }
}
