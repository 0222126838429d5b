package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStoppedCollector(
    private val audioPlayer: AudioPlayer,
    private val isPlaying: MutableState<Boolean>,
) : FlowCollector<Unit> {
    /**
     * Each emission clears the playing flag and stops the player, so the card left behind does not
     * go on playing (or play again) on the next one.
     */
    override suspend fun emit(value: Unit) {
        isPlaying.value = false
        audioPlayer.stop()
    }
}
