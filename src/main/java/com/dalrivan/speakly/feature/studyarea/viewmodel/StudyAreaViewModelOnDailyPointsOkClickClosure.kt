/*
 * Handles OK on the daily points dialog: free users go through the daily goal delegate's paywall
 * flow, while other users and a missing motivation trigger nothing.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklymodel.isFree
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnDailyPointsOkClickClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isFreeUser = viewModel.userRepository.fetchMotivation()?.isFree() ?: false
        if (isFreeUser) {
            viewModel.dailyGoalDelegate.showPaywall(viewModel, viewModel.navigator)
        }
    }
}
