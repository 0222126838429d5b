/*
 * Runs as a coroutine body that mirrors the service's playback state into the view model, passing
 * each value to PlaybackStateCollector until the flow ends or is cancelled.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseViewModelObserveServiceStateClosure(
        private val viewModel: ListeningExerciseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListeningExerciseServiceState.playbackStateFlowReadOnly.collect(PlaybackStateCollector(viewModel))
    }
}
