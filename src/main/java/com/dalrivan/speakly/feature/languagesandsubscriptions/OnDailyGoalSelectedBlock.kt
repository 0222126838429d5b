/*
 * Confirms the chosen daily goal. Free users on GOAL_5 only bump the reached count, and free users
 * on any other goal are sent to the paywall. Other users have lessons requested for the settings
 * language at the goal's points. Each result drives subscription events, a background reload and a
 * classroom reload broadcast.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.launch

internal suspend fun onDailyGoalSelectedBlock(viewModel: LanguagesAndSubscriptionsViewModel) {
    // A missing motivation counts as a free user, so no lessons are requested.
    val isFreeUser = viewModel.userRepository.fetchMotivation()?.isFree() ?: true
    if (isFreeUser) {
        val isDailyGoalFive = viewModel.dailyGoal == DailyGoal.GOAL_5
        if (isDailyGoalFive) {
            viewModel.firstDayGoalFeature.increaseDailyGoalReachedCount()
        } else {
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Settings)
        }
        return
    }
    // In the AfterDailyGoal case, lessons are requested as review, and success only bumps the
    // reached count.
    val isAfterDailyGoal = viewModel.chooseDailyGoalCase is ChooseDailyGoalCase.AfterDailyGoal

    val lang = viewModel.userRepository.fetchSettings()
    if (lang == null) {
        viewModel.analytics.logError(message = "getFlangSync() is null in LASViewModel.onDailyGoalSelected()")
        return
    }

    // collect suspends until the lessons flow completes, so this function returns only then.
    viewModel.userRepository.observeLessons(
        langCode = lang.id,
        dailyGoalInPoints = viewModel.dailyGoal.points,
        isReview = isAfterDailyGoal
    ).collect {
        when (it) {
            is Resource.Success -> {
                if (isAfterDailyGoal) {
                    viewModel.firstDayGoalFeature.increaseDailyGoalReachedCount()
                } else {
                    viewModel.mutableSubscriptionEvents.emit(
                        Resource.Success(Unit)
                    )
                    // The reload is launched on its own coroutine without a loading state and with
                    // forceRefresh, so it does not hold up collecting further emissions.
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.default) {
                        loadLanguagesAndSubscriptionsData(
                            showLoading = false,
                            viewModel = viewModel,
                            forceRefresh = true
                        )
                    }
                }
                // Sent on every Success, in both cases.
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
            }
            is Resource.Error -> {
                // Failures reach the UI as an empty Error, and Loading or any other state is
                // ignored.
                viewModel.mutableSubscriptionEvents.emit(
                    Resource.Error()
                )
            }
            else -> {}
        }
    }
}
