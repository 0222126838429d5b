/*
 * Ends a voice recording. It cancels socketJob, clears the typing state, releases the recorder,
 * sets recording to Idle and empties the waveform data. It then deletes a file that is too short,
 * or launches the send with the current reply preview.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure10x2x10x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        // Captured before the state is reset to Idle below. It is null when no recording is
        // active, which makes the duration 0.
        val state = model._uiState.value.recording as? RecordingUiState.Active
        model.socketJob?.cancel()
        model.socketJob = null
        model.clearTypingState()
        // The output file is read before releaseRecorder is called.
        val file = model.audioRecorder.outputFile
        model.audioRecorder.releaseRecorder()
        model._uiState.update {
            it.copy(
                recording = RecordingUiState.Idle,
            )
        }
        model.recordedAmplitudes.clear()
        model.waveform = emptyList()
        val duration = state?.durationMs ?: 0L
        if (file == null) return
        // Recordings shorter than half a second are discarded
        if (duration < 500L) {
            file.delete()
            return
        }
        // Read before the reply is cleared on the next line, so the launched send still carries
        // the preview.
        val replyPreview = with(model) { _uiState.value.reply?.target?.toReplyPreview() }
        model._uiState.update { it.copy(reply = null) }
        model.viewModelScope.launch(
            block = CommunityChatViewModelFinishRecordingClosure3(duration, model, file, replyPreview),
        )
    }
}
