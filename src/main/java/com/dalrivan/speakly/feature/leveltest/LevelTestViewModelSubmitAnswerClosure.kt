/*
 * Suspend block that submits the view model's current answer with its correctness flag and
 * collects the reply. Success data goes to handleExerciseData, and Error shows the error state.
 */
package com.dalrivan.speakly.feature.leveltest

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class LevelTestViewModelSubmitAnswerClosure(
    private val viewModel: LevelTestViewModel,
    private val isCorrect: Boolean,
    private val isSkipped: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // exerciseId and answer are read from the view model when the block runs, while isCorrect
        // is fixed when it is built.
        viewModel.repository.submitAndGetNext(viewModel.exerciseId, viewModel.answer, isCorrect, true).collect { resource ->
            when (resource) {
                // Loading keeps the current screen state
                is Resource.Loading -> Unit
                is Resource.Success -> viewModel.handleExerciseData(resource.data)
                is Resource.Error -> viewModel.emitScreenState(LevelTestViewModel.LevelTestScreenState.Error)
                else -> Unit
            }
        }
    }
}
