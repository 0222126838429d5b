/*
 * Throws away the current recording. It stops the ticker and the typing status, releases the
 * recorder, deletes its output file, empties the waveform, and returns the state to Idle.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x9x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
            viewModel.socketJob?.cancel()
            viewModel.socketJob = null
            viewModel.clearTypingState()
            val recorder = viewModel.audioRecorder
            // The file is taken before releaseRecorder runs so that it can still be deleted
            // afterwards.
            val discarded = recorder.outputFile
            recorder.releaseRecorder()
            discarded?.delete()
            viewModel.recordedAmplitudes.clear()
            viewModel.waveform = emptyList()
            viewModel._uiState.update { it.copy(recording = RecordingUiState.Idle) }

    }
}
