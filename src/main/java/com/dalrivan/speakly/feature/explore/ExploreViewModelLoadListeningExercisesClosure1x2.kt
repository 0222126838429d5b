/*
 * Collects listening-exercise resources and writes them into the view model's listening tab state,
 * with emit forwarding each value to a single handler. A success stores the raw list on the view
 * model, builds exercise items against the plans' learned-word count and replaces the whole tab
 * state. Errors and loading only swap the exercises field and keep the rest of the previous tab.
 * Success and error both wait on the minimum delay measured from the start time given at
 * construction.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.feature.explore.ExploreViewModel.Companion.toExerciseItem
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ExploreViewModelLoadListeningExercisesClosure1x2(
    private val viewModel: ExploreViewModel,
    private val startTimeMillis: Long
) : FlowCollector<Resource<List<ListeningExercise>>> {
    override suspend fun emit(value: Resource<List<ListeningExercise>>) {
        handleResource(value)
    }

    private suspend fun handleResource(resource: Resource<List<ListeningExercise>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel.listeningExercises = resource.data
                // Missing plans or a missing learned-word count fall back to 0. The same number
                // picks the level and is passed to every item.
                val completedExerciseIds = viewModel.userRepository.fetchPlans()
                    ?.learnedWords ?: 0
                val currentLevelIndex = levelIndexFor(completedExerciseIds)
                val exerciseItems = resource.data.map { it.toExerciseItem(completedExerciseIds) }
                val needsWorkItems = exerciseItems.filter { it.needsWork() }
                // Uncompleted shows at most 30 needs-work items, while totalUncompletedCount keeps
                // the full count. For example, 45 needs-work items give 30 shown and a total of
                // 45.
                val improveYourListeningItems = needsWorkItems.take(30)
                val filteredItems = exerciseItems.filter { it.levelIndex == currentLevelIndex }
                ExploreViewModel.waitForMinimumDelay(startTimeMillis)
                viewModel.mutableState.update {
                    it.copy(
                        leState = ExerciseTabState(
                            selectedLevelIndex = currentLevelIndex,
                            exercises = Resource.Success(filteredItems),
                            uncompleted = improveYourListeningItems,
                            totalUncompletedCount = needsWorkItems.size,
                            learnedWords = completedExerciseIds,
                            totalLevelExercises = filteredItems.size,
                            unlockedLevelExercises = filteredItems.count { it.isUnlocked }
                        )
                    )
                }
            }

            is Resource.Error -> {
                ExploreViewModel.waitForMinimumDelay(startTimeMillis)
                viewModel.mutableState.update {
                    it.copy(
                        leState = it.leState.copy(exercises = Resource.Error(resource.throwable))
                    )
                }
            }

            is Resource.Loading -> {
                // Loading does not wait and keeps the other tab fields from the previous state,
                // while idle changes nothing.
                viewModel.mutableState.update {
                    it.copy(leState = it.leState.copy(exercises = Resource.Loading))
                }
            }

            is Resource.Idle -> Unit
        }
    }
}
