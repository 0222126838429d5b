/*
 * Runs as a coroutine body that collects the service's looping-mode flow, and LoopingModeCollector
 * copies each mode into the screen state only while it is Ready.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseViewModelObserveServiceStateClosure3(
        private val viewModel: ListeningExerciseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListeningExerciseServiceState.loopingModeFlowReadOnly.collect(LoopingModeCollector(viewModel))
    }
}
