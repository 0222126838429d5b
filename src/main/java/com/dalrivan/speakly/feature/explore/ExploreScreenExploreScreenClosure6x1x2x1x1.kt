/*
 * Handler for picking a live situations level. Picking the level already shown does nothing.
 * Otherwise the new index is stored with its exercises set to loading, and any running level load
 * is replaced with one for the new level.
 */
package com.dalrivan.speakly.feature.explore

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExploreScreenExploreScreenClosure6x1x2x1x1(
    private val viewModel: ExploreViewModel,
) : (Int) -> Unit {
    override fun invoke(level: Int) {
        val stateFlow = viewModel.mutableState
        // For example, tapping level 2 while index 2 is selected returns here and keeps the
        // exercises already loaded.
        if (level == stateFlow.value.lsState.selectedLevelIndex) {
            return
        }
        // Switch the live situations tab to the new level and mark its content as loading
        stateFlow.update { state ->
            state.copy(
                lsState = state.lsState.copy(selectedLevelIndex = level, exercises = Resource.Loading),
            )
        }
        // The earlier job is cancelled before the new one is stored, so at most one level load for
        // this tab runs at a time.
        viewModel.liveSituationsJob?.cancel()
        viewModel.liveSituationsJob = viewModel.viewModelScope.launch(
            block = ExploreViewModelSelectLsLevelClosure2(viewModel, level),
        )
    }
}
