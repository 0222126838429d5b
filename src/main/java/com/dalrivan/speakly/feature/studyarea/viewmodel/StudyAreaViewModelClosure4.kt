/*
 * Starts the study area view model: it sets the word animation flag and daily goal from user data
 * and initialises study state. It then mirrors the last unlocked IDs into that state and starts
 * the toolbar and data loads before loading focus.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.isFree

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudyAreaViewModelClosure4(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // With no user, animation is on, as it is for a free user.
            userRepository.fetchMotivation()?.let { user ->
                wordsAnimatingState.value = user.isFree()
            } ?: run {
                wordsAnimatingState.value = true
            }

            // A missing plan or unknown goal falls back to GOAL_5.
            dailyGoal = DailyGoal.findBy(userRepository.fetchPlans()?.userMotivation?.dailyGoal)
                ?: DailyGoal.GOAL_5

            initStudyAreaState()

            // These collectors are children of the given scope and are cancelled with it.
            // Launching them lets setup continue without waiting.
            scope.launch {
                studyAreaRepository.lastUnlockedLsID.collect {
                    studyAreaState.lastUnlockedLsId = it
                }
            }
            scope.launch {
                studyAreaRepository.lastUnlockedLeID.collect {
                    studyAreaState.lastUnlockedLeId = it
                }
            }
            scope.launch {
                studyAreaRepository.lastUnlockedMrID.collect {
                    studyAreaState.lastUnlockedMrId = it
                }
            }

            learningFocusFeature.onOpenStudyArea()

            // The loads use viewModelScope, so they are not tied to the given scope, and they run
            // concurrently with focus loading.
            viewModelScope.launch(block = StudyAreaViewModelLoadToolbarDataClosure(viewModel, false))
            viewModelScope.launch(block = StudyAreaViewModelLoadInitialDataClosure(viewModel))
            viewModelScope.launch(block = StudyAreaViewModelLoadBlangFlangDataClosure(viewModel))

            learningFocusDelegate.loadFocus()
        }
    }
}
