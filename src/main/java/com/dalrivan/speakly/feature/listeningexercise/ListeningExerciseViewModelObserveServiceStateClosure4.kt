/*
 * Runs as a coroutine body that collects the service's playback-speed flow, and
 * PlaybackSpeedCollector copies each speed into the screen state only while it is Ready.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseViewModelObserveServiceStateClosure4(
        private val viewModel: ListeningExerciseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListeningExerciseServiceState.playbackSpeedFlowReadOnly.collect(PlaybackSpeedCollector(viewModel))
    }
}
