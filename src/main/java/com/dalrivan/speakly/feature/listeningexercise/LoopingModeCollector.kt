/*
 * Copies each emitted looping mode into the Ready screen state; while the screen is in any other
 * state, the value is dropped rather than kept for later.
 */
package com.dalrivan.speakly.feature.listeningexercise

import kotlinx.coroutines.flow.FlowCollector

internal class LoopingModeCollector(private val viewModel: ListeningExerciseViewModel) : FlowCollector<LoopingMode> {
    override suspend fun emit(value: LoopingMode) {
        val mode = value
        val current = viewModel.mutableScreenState.value
        if (current is LeScreenState.Ready) viewModel.mutableScreenState.value = current.copy(loopingMode = mode)
    }
}
