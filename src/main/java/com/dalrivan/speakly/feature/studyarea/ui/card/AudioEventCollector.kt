/*
 * Mirrors audio player events into the pronunciation state of a revealed word card, so the card
 * can show loading, playing, idle or error. Each event reads the card state current at that
 * moment; when the card is not Revealed, the event is dropped, not kept for later.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent

import kotlinx.coroutines.flow.FlowCollector

internal class AudioEventCollector(
    private val state: MutableState<NewWordCardState>
) : FlowCollector<AudioPlayerEvent> {

    override suspend fun emit(value: AudioPlayerEvent) {
        val cardState = state.value
        if (cardState is NewWordCardState.Revealed) {
            val pronunciationState = cardState.pronunciationState

            // Any event other than these four leaves the pronunciation state as it was.
            when (value) {
                is AudioPlayerEvent.LoadingStarted -> {
                    pronunciationState.value = AudioState.AudioLoading
                }

                is AudioPlayerEvent.AudioStarted -> {
                    pronunciationState.value = AudioState.AudioPlaying
                }

                is AudioPlayerEvent.AudioFinished -> {
                    pronunciationState.value = AudioState.AudioIdle
                }

                is AudioPlayerEvent.PlayerError -> {
                    pronunciationState.value = AudioState.AudioError
                }

                else -> {}
            }
        }
    }
}
