/*
 * Writes each playback state from the service into the Ready screen state after logging it, and
 * discards any value that arrives before the screen is Ready.
 */
package com.dalrivan.speakly.feature.listeningexercise

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateCollector(private val viewModel: ListeningExerciseViewModel) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        val current = viewModel.mutableScreenState.value
        if (current !is LeScreenState.Ready) return
        Log.d(
                "LE_VM",
                "ServiceState -> posMs=${value.positionMs} durMs=${value.durationMs} playing=${value.isPlaying} parIdx=${value.currentParagraphIndex}"
        )
        // An incoming zero duration would otherwise wipe out a known one. For example, with 180000
        // ms stored, an incoming 0 keeps 180000, while with 0 stored, an incoming 0 passes through
        // unchanged.
        val mappedState =
                if (value.durationMs == 0L && current.playbackState.durationMs > 0L) {
                    value.copy(
                            durationMs = current.playbackState.durationMs
                    )
                } else value
        viewModel.mutableScreenState.value = current.copy(playbackState = mappedState
        )
    }
}
