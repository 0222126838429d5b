/*
 * Keeps the playback position and duration in the UI state in step with the audio player until the
 * calling scope is cancelled.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class CommunityChatViewModelStartPlaybackTickerClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Poll the player every 50 ms; the state changes only while something is playing.
            while (scope.isActive) {
                delay(50L)
                val pos = audioPlayer.position.coerceAtLeast(0L)
                // A player duration of zero or less counts as unknown, so the last stored duration
                // is kept.
                val playerDuration = audioPlayer.duration.takeIf { it > 0L }
                _uiState.update { state ->
                    if (!state.playback.isPlaying) return@update state
                    val duration = playerDuration ?: state.playback.durationMs
                    // With duration 3000 and position 3040, the stored position is 3000; with no
                    // known duration the position is stored as is.
                    val clamped = if (duration > 0L) pos.coerceAtMost(duration) else pos
                    state.copy(
                        playback = state.playback.copy(positionMs = clamped, durationMs = duration)
                    )
                }
            }
        }
    }
}
