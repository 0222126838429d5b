/*
 * Moves a voice message's playback to a fraction of its length and stores that position in the
 * playback state, pausing any running playback first.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x4x1(
    private val viewModel: CommunityChatViewModel,
) : (ChatMessage, Float) -> Unit {
    override fun invoke(message: ChatMessage, fraction: Float) {
        val uiState = viewModel._uiState
        if (message.audioUrl != null) {
            val playback = uiState.value.playback
            val durationMs = with(viewModel) { message.effectiveDurationMs(playback) }
            // Messages without audio, or with no known duration, are left unchanged.
            if (durationMs > 0L) {
                // The fraction is clamped to 0..1 before scaling. For example, 0.25 of 8000 ms
                // gives 2000, and 1.3 gives 8000.
                val positionMs = (fraction.coerceIn(0f, 1f) * durationMs).toLong()
                // Seeking stops a running playback and its progress updates.
                if (playback.isPlaying) {
                    viewModel.audioPlayer.pause()
                    viewModel.sendJob?.cancel()
                    viewModel.sendJob = null
                }
                uiState.update {
                    it.copy(playback = VoicePlaybackState(message.id, false, positionMs, durationMs))
                }
            }
        }
    }
}
