/*
 * Turns each live-situation emission into Live Situations tab state. On success it stores the raw
 * list on the view model, converts every item with the learned-word count, and builds the tab from
 * the whole list, the needs-work subset and the items of the level derived from learned words.
 * Success and error both call waitForMinimumDelay with the collection start time before updating;
 * loading is applied at once, and idle changes nothing.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.feature.explore.ExploreViewModel.Companion.toLiveSituationItem
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects live situations and updates the Live Situations tab state:
 * - keeps the items that still need work (at most 30 for the top list)
 * - keeps the items of the current learned-word level
 * - computes the tab counts
 */
internal class LiveSituationsCollector(
    private val viewModel: ExploreViewModel,
    private val startTime: Long,
): FlowCollector<Resource<List<LiveSituation>>> {
    override suspend fun emit(value: Resource<List<LiveSituation>>) {
        when (value) {
            is Resource.Success -> {
                viewModel.liveSituations = value.data
                val preferences = viewModel.userRepository.fetchPlans()
                // Missing plans count as 0 learned words, and that count also picks the preview
                // level.
                val learnedWords = preferences?.learnedWords ?: 0
                val previewLevel = levelIndexFor(learnedWords)
                val levelItems = value.data
                    .map { it.toLiveSituationItem(learnedWords) }
                // With 45 items needing work, uncompleted holds the first 30 in list order while
                // totalUncompletedCount below reports 45.
                val topLevelItems = levelItems.filter { it.needsWork() }.take(30)
                val levelFiltered = levelItems.filter { it.levelIndex == previewLevel }
                ExploreViewModel.waitForMinimumDelay(startTime)
                viewModel.mutableState.update {
                    it.copy(
                        lsState = ExerciseTabState(
                            selectedLevelIndex = previewLevel,
                            exercises = Resource.Success(levelFiltered),
                            uncompleted = topLevelItems,
                            totalUncompletedCount = levelItems.filter { s -> s.needsWork() }.size,
                            learnedWords = learnedWords,
                            totalLevelExercises = levelFiltered.size,
                            unlockedLevelExercises = levelFiltered.count { s -> s.isUnlocked },
                        )
                    )
                }
            }

            is Resource.Error -> {
                ExploreViewModel.waitForMinimumDelay(startTime)
                viewModel.mutableState.update {
                    it.copy(
                        lsState = it.lsState.copy(
                            exercises = Resource.Error(
                                throwable = value.throwable,
                            )
                        )
                    )
                }
            }

            is Resource.Loading -> {
                viewModel.mutableState.update {
                    it.copy(lsState = it.lsState.copy(exercises = Resource.Loading))
                }
            }

            Resource.Idle -> {
                // no-op
            }
        }
    }
}
