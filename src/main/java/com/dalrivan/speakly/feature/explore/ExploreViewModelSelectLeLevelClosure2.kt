/*
 * After a 300 ms pause, rebuilds the listening-exercise list for one level. Each exercise is
 * converted with the current learned-word count and filtered to that level. The result is written
 * into leState together with its total count and its unlocked count.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.feature.explore.ExploreViewModel.Companion.toExerciseItem
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ExploreViewModelSelectLeLevelClosure2(
    private val viewModel: ExploreViewModel,
    private val levelIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        with(viewModel) {
            // The count is read after the delay, so a change made during the pause is used.
            val learnedWords = mutableState.value.leState.learnedWords
            val fullExercises = listeningExercises.map {
                it.toExerciseItem(learnedWords)
            }
            // If no exercise matches, the list is still Success, and both counts are zero.
            val filteredExercises = fullExercises.filter {
                it.levelIndex == levelIndex
            }
            // update retries its copy until it applies, so other state fields changed at the same
            // time are kept.
            mutableState.update { currentState ->
                currentState.copy(
                    leState = currentState.leState.copy(
                        exercises = Resource.Success(filteredExercises),
                        totalLevelExercises = filteredExercises.size,
                        unlockedLevelExercises = filteredExercises.count { it.isUnlocked }
                    )
                )
            }
        }
    }
}
