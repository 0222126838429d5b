/*
 * Resumes a paused recording unless its limit was reached. It restarts the ticker in socketJob and
 * publishes the Recording typing status and an unpaused Active state. It depends on the pause
 * handler having stored lastAmplitudeAtMs.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure10x2x8x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val uiState = viewModel._uiState
        val active = uiState.value.recording as? RecordingUiState.Active ?: return
            if (!active.isPaused || active.limitReached) return
            // A failed resume is ignored, and the state still switches to unpaused.
            runCatching { viewModel.audioRecorder.recorder?.resume() }
            // Credit the paused wall-clock time back to the tick cursor.
            viewModel.recordingDurationMs += System.currentTimeMillis() - viewModel.lastAmplitudeAtMs
            viewModel.socketJob?.cancel()
            viewModel.socketJob = viewModel.viewModelScope.launch(
                block = CommunityChatViewModelStartRecordTickerClosure(viewModel),
            )
            viewModel.notifyOwnTyping(ChatTypingStatus.Recording)
            uiState.update {
                it.copy(recording = active.copy(isPaused = false))
            }

    }
}
