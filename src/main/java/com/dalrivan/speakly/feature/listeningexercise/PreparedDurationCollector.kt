/*
 * Stores a positive duration into the Ready screen state's playback state after logging it; zero
 * or negative values, and screens that are not Ready, leave the state untouched.
 */
package com.dalrivan.speakly.feature.listeningexercise

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PreparedDurationCollector(private val viewModel: ListeningExerciseViewModel) : FlowCollector<Long> {
    override suspend fun emit(duration: Long) {
        if (duration <= 0L) return
        Log.d("LE_VM", "preparedDuration -> $duration")
        val current = viewModel.mutableScreenState.value
        if (current is LeScreenState.Ready) {
            val prevPs = current.playbackState
            // Only durationMs is replaced. For example, with 0 stored, an incoming 90000 yields
            // 90000, and the position and playing flag from the previous state are kept.
            val nextPs =
                    if (prevPs.durationMs != duration) {
                        prevPs.copy(
                                durationMs = duration
                        )
                    } else prevPs
            viewModel.mutableScreenState.value = current.copy(playbackState = nextPs
            )
        }
    }
}
