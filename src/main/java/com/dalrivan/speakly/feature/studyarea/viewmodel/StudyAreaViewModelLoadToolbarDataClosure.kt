package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the toolbar's daily target; after a daily goal change (refresh = true) the words info is
 * fetched again too.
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
            viewModel.loadWordsInfoData()
        }
    }
}
