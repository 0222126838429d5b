/*
 * Turns audio player events into the play button's state: loading gives LOADING, a start gives
 * PLAYING, and a finish, the end of the queue or an error returns it to IDLE.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps audio player events to the audio button state, unless the audio has already finished.
 */
internal class LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardClosure2x1x1(
    val audioFinished: MutableState<Boolean>,
    val audioButtonState: MutableState<AudioPlaybackState>
) : FlowCollector<AudioPlayerEvent> {

    override suspend fun emit(value: AudioPlayerEvent) {
        // Once audioFinished is set, later events leave the button untouched.
        if (audioFinished.value) {
            return
        }
        // Event types not listed keep the current state.
        audioButtonState.value = when (value) {
            is AudioPlayerEvent.LoadingStarted -> AudioPlaybackState.LOADING
            is AudioPlayerEvent.AudioStarted -> AudioPlaybackState.PLAYING
            is AudioPlayerEvent.AudioFinished, is AudioPlayerEvent.QueueFinished -> AudioPlaybackState.IDLE
            is AudioPlayerEvent.PlayerError -> AudioPlaybackState.IDLE
            else -> audioButtonState.value
        }
    }
}
