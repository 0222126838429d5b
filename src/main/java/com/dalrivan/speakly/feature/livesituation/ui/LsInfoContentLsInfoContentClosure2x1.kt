/*
 * Suspending collector that keeps playback state in step with the audio player's event stream. It
 * highlights the conversation line whose audio has just started, and it resets playback when the
 * queue finishes or the player fails.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LsInfoContentLsInfoContentClosure2x1(
    val player: AudioPlayer,
    val situation: LiveSituationFull,
    val isPlaying: MutableState<Boolean>,
    val highlightIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older event when a newer one arrives, and this
        // call suspends for as long as the flow keeps emitting.
        player.events().collectLatest { event ->
            when (event) {
                is AudioPlayerEvent.AudioStarted -> if (isPlaying.value) {
                    // Lines are matched by audio URL; a null event URL or no match yields -1,
                    // which leaves the current highlight unchanged.
                    val idx = situation.conversation.indexOfFirst { it.audioUrl == event.data?.url }
                    if (idx >= 0) highlightIndex.intValue = idx
                }
                is AudioPlayerEvent.QueueFinished -> {
                    isPlaying.value = false
                    highlightIndex.intValue = -1
                }
                is AudioPlayerEvent.PlayerError -> {
                    isPlaying.value = false
                    highlightIndex.intValue = -1
                }
                else -> Unit
            }
        }
    }
}
