/*
 * Models the voice-recorder UI as either idle or active, where active carries a pause flag,
 * elapsed milliseconds, amplitude samples and a limit flag.
 */
package com.dalrivan.speakly.feature.community.ui.chat

sealed interface RecordingUiState {
    data object Idle : RecordingUiState

    data class Active(
        val isPaused: Boolean,
        val durationMs: Long,
        val amplitudes: List<Float>,
        val limitReached: Boolean,
    ) : RecordingUiState {
        /**
         * Shorthand for a running recording that is neither paused nor at its limit.
         */
        constructor(amplitudes: List<Float>, durationMs: Long) : this(
            isPaused = false,
            durationMs = durationMs,
            amplitudes = amplitudes,
            limitReached = false,
        )
    }
}
