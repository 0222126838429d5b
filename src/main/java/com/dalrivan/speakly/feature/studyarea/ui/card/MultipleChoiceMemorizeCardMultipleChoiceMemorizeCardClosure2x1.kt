/*
 * Collects the audio player's event stream and mirrors it into the card's pronunciation audio
 * state, logging each event first. Collection lasts until the flow completes or the calling
 * coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardMultipleChoiceMemorizeCardClosure2x1(
    private val player: AudioPlayer,
    private val state: MutableState<MultipleChoiceMemorizeCardState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        player.events().collect { event ->
            val audioState = state.value.pronunciationState
            scope.logEvent("event audio = $event")
            // Events other than these four leave the audio state unchanged.
            when (event) {
                is AudioPlayerEvent.LoadingStarted -> {
                    audioState.value = AudioState.AudioLoading
                }

                is AudioPlayerEvent.AudioStarted -> {
                    audioState.value = AudioState.AudioPlaying
                }

                is AudioPlayerEvent.AudioFinished -> {
                    audioState.value = AudioState.AudioIdle
                }

                is AudioPlayerEvent.PlayerError -> {
                    audioState.value = AudioState.AudioError
                }

                else -> {}
            }
        }
    }
}
