/*
 * Handler for picking a listening exercises level, mirroring the live situations one. Picking the
 * level already shown does nothing. Otherwise the index and a loading state are stored, and any
 * running listening load is replaced with one for the new level.
 */
package com.dalrivan.speakly.feature.explore

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExploreScreenExploreScreenClosure6x1x2x7x1(
    private val viewModel: ExploreViewModel,
) : (Int) -> Unit {
    override fun invoke(level: Int) {
        val stateFlow = viewModel.mutableState
        // For example, selecting index 1 while index 1 is current returns here, so no reload or
        // loading flash occurs.
        if (level == stateFlow.value.leState.selectedLevelIndex) {
            return
        }
        // Switch the listening exercises tab to the new level and mark its content as loading
        stateFlow.update { state ->
            state.copy(
                leState = state.leState.copy(selectedLevelIndex = level, exercises = Resource.Loading),
            )
        }
        // The earlier job is cancelled before the new one is stored, so at most one listening
        // level load for this tab runs at a time.
        viewModel.listeningExercisesJob?.cancel()
        viewModel.listeningExercisesJob = viewModel.viewModelScope.launch(
            block = ExploreViewModelSelectLeLevelClosure2(viewModel, level),
        )
    }
}
