/*
 * Runs as a coroutine body that collects the service's audio-finished events and hands each one to
 * a collector built around the view model.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseViewModelObserveExerciseFinishedClosure(
        private val viewModel: ListeningExerciseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the launching scope is cancelled.
        ListeningExerciseServiceState.audioFinishedEventsReadOnly.collect(
                ListeningExerciseViewModelObserveExerciseFinishedClosure1x1(viewModel)
        )
    }
}
