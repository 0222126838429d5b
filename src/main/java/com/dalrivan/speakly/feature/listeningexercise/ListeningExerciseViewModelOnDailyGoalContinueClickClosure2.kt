/*
 * Runs as a coroutine body that emits one Unit on the view model's completions flow and then
 * returns.
 */
package com.dalrivan.speakly.feature.listeningexercise

import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseViewModelOnDailyGoalContinueClickClosure2(
        private val viewModel: ListeningExerciseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCompletions.emit(Unit)
    }
}
