/*
 * Collects the audio player's events into an AudioEventCollector bound to the card's state holder.
 * This call stays suspended while that collection runs.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardNewWordCardClosure2x1(
    private val audioPlayer: AudioPlayer,
    private val state: MutableState<NewWordCardState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on each invocation.
        val audioEventCollector = AudioEventCollector(state)
        return audioPlayer.events().collect(audioEventCollector)
    }
}
