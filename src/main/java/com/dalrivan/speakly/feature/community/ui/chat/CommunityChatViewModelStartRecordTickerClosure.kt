/*
 * Runs as a coroutine body that polls the view model's audio recorder in a loop until its scope is
 * cancelled or the duration limit is hit. Each pass turns the raw peak amplitude into a level from
 * 0 to 1 and publishes the elapsed time and waveform to _uiState. It reads and writes view model
 * fields directly, including recordingLevel, recordingStartedAtMs, recordingDurationMs, waveform
 * and recordedAmplitudes, so it relies on them being current when it starts.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Samples the recorder's amplitude every 33 ms, adds an amplitude bar every 300 ms
 * and pauses the recording once the 15-minute limit is reached.
 */
internal class CommunityChatViewModelStartRecordTickerClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        val evaluator = viewModel.audioRecorder
        val bars = viewModel.recordedAmplitudes
        val barMs = 33L
        val maxDurationMs = 15 * 60_000L
        while (true) {
            // Cancellation is checked on each pass, and delay also throws when the scope is
            // cancelled, so the loop ends either way.
            if (!scope.isActive) return
            delay(barMs)
            // A missing recorder or a throwing maxAmplitude reads as 0, so time and bars keep
            // advancing.
            val rawAmplitude = runCatching { evaluator.recorder?.maxAmplitude ?: 0 }.getOrDefault(0)
            // For example, 12000 gives 0.5, and anything from 24000 up clamps to 1.
            val normalized = (rawAmplitude / 24000f).coerceIn(0f, 1f)
            // recordingLevel holds the peak since the last bar was added and is reset to 0 when a
            // bar takes it.
            if (normalized > viewModel.recordingLevel) viewModel.recordingLevel = normalized
            // Elapsed time since recordingStartedAtMs, minus the paused time in recordingDurationMs.
            val duration = System.currentTimeMillis() - viewModel.recordingStartedAtMs - viewModel.recordingDurationMs
            viewModel.notifyOwnTyping(ChatTypingStatus.Recording)
            // At the limit the recorder is paused, not stopped, and durationMs is pinned to
            // exactly 15 minutes; returning ends the ticker.
            if (duration >= maxDurationMs) {
                runCatching { evaluator.recorder?.pause() }
                viewModel.lastAmplitudeAtMs = System.currentTimeMillis()
                viewModel.socketJob = null
                viewModel.clearTypingState()
                state.update { it.copy(
                    recording = RecordingUiState.Active(
                        isPaused = true,
                        limitReached = true,
                        durationMs = maxDurationMs,
                        amplitudes = viewModel.waveform
                    )
                ) }
                return
            }
            // There is one bar per full 300 ms: at 950 ms barIndex is 3, so bars grows to size 3.
            val barIndex = (duration / 300).toInt()
            var barsChanged = false
            // If ticks lag, several bars are appended at once, but only the first gets the stored
            // peak; the rest get 0 because the level is reset after each one.
            while (bars.size < barIndex) {
                bars.add(viewModel.recordingLevel)
                viewModel.recordingLevel = 0f
                barsChanged = true
            }
            if (barsChanged) viewModel.waveform = bars.toList()
            // Duration goes negative when recordingDurationMs exceeds the elapsed time, and it is
            // shown as 0.
            val currentDuration = if (duration < 0) 0L else duration
            state.update { it.copy(
                recording = RecordingUiState.Active(
                    durationMs = currentDuration,
                    amplitudes = viewModel.waveform
                )
            ) }
        }
    }
}
