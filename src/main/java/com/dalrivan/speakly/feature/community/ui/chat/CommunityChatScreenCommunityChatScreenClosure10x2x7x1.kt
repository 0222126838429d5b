/*
 * Pauses an active recording that is not already paused. It pauses the engine, stops the ticker in
 * socketJob, clears the typing state and marks the recording as paused.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x7x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val uiState = viewModel._uiState
        val active = uiState.value.recording as? RecordingUiState.Active ?: return
            if (active.isPaused) return
            runCatching { viewModel.audioRecorder.recorder?.pause() }
            // Stores the moment of pausing so that resuming can add the paused span to
            // recordingDurationMs.
            viewModel.lastAmplitudeAtMs = System.currentTimeMillis()
            viewModel.socketJob?.cancel()
            viewModel.socketJob = null
            viewModel.clearTypingState()
            uiState.update {
                it.copy(recording = active.copy(isPaused = true))
            }

    }
}
