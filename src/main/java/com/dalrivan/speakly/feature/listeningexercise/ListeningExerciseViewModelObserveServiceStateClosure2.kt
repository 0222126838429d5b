/*
 * Runs as a coroutine body that collects the service's position flow and passes each Long to
 * PreparedDurationCollector, which stores positive values as the duration.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseViewModelObserveServiceStateClosure2(
        private val viewModel: ListeningExerciseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListeningExerciseServiceState.positionFlowReadOnly.collect(PreparedDurationCollector(viewModel))
    }
}
