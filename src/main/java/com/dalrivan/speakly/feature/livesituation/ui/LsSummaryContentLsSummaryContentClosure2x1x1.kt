/*
 * Updates the replay flag and highlighted index it is given from audio player events. A started
 * track highlights the first conversation line with the same audio URL, a finished queue or a
 * player error clears both values, and other events are ignored.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

internal class LsSummaryContentLsSummaryContentClosure2x1x1(
    val liveSituation: LiveSituationFull,
    val isPlaying: MutableState<Boolean>,
    val playingIndex: MutableIntState
) : suspend (AudioPlayerEvent) -> Unit {

    override suspend fun invoke(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.AudioStarted -> {
                if (isPlaying.value) {
                    // Started events count only during a replay; a null or unmatched URL gives -1
                    // and leaves the previous highlight.
                    val idx = liveSituation.conversation.indexOfFirst { it.audioUrl == event.data?.url }
                    if (idx >= 0) playingIndex.intValue = idx
                }
            }

            is AudioPlayerEvent.QueueFinished -> {
                isPlaying.value = false
                playingIndex.intValue = -1
            }

            is AudioPlayerEvent.PlayerError -> {
                isPlaying.value = false
                playingIndex.intValue = -1
            }

            else -> {}
        }
    }
}
