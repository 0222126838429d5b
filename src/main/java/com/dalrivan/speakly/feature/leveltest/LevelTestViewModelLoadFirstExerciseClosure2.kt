/*
 * Suspend block that collects the repository's first-exercise flow and maps each Resource onto the
 * view model. Loading and Error become screen states, and Success data goes to handleExerciseData.
 */
package com.dalrivan.speakly.feature.leveltest

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class LevelTestViewModelLoadFirstExerciseClosure2(
    private val viewModel: LevelTestViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, and any other Resource subtype is ignored.
        viewModel.repository.getFirstExercise().collect { resource ->
            when (resource) {
                is Resource.Loading -> viewModel.emitScreenState(LevelTestViewModel.LevelTestScreenState.Loading)
                is Resource.Success -> viewModel.handleExerciseData(resource.data)
                is Resource.Error -> viewModel.emitScreenState(LevelTestViewModel.LevelTestScreenState.Error)
                else -> Unit
            }
        }
    }
}
