/*
 * Copies each emitted playback speed into the Ready screen state; while the screen is in any other
 * state, the value is dropped rather than kept for later.
 */
package com.dalrivan.speakly.feature.listeningexercise

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedCollector(private val viewModel: ListeningExerciseViewModel) : FlowCollector<PlaybackSpeed> {
    override suspend fun emit(value: PlaybackSpeed) {
        val speed = value
        val current = viewModel.mutableScreenState.value
        if (current is LeScreenState.Ready) viewModel.mutableScreenState.value = current.copy(playbackSpeed = speed)
    }
}
