package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the toolbar's daily target and streak; after a daily goal change (refresh = true) the
 * streak is fetched again.
 */
internal class StudyAreaViewModelLoadToolbarDataClosure(
    private val viewModel: StudyAreaViewModel,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = viewModel.userRepository.fetchPlans()
        viewModel.dailyPointsTargetState.value =
            progress?.userMotivation?.dailyGoal ?: DailyGoal.GOAL_5.points
        if (refresh) {
            viewModel.streakDelegate.refresh(viewModel.viewModelScope)
        } else {
            viewModel.streakDelegate.start(viewModel.viewModelScope)
        }
    }
}
