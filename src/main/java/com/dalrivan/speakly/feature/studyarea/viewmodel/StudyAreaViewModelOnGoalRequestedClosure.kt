/*
 * Loads the stored plans and emits the user's daily goal as the points target, so collectors of
 * that state get one value each time this runs.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.StudyProgress

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnGoalRequestedClosure(
    val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress: StudyProgress? = viewModel.userRepository.fetchPlans()
        // Falls back to the points of GOAL_5 when fetchPlans returns null or the progress has no
        // motivation or daily goal.
        val result = progress?.userMotivation?.dailyGoal ?: DailyGoal.GOAL_5.points
        viewModel.dailyPointsTargetState.emit(result)
    }
}
