/*
 * Runs as a suspend block in a coroutine scope and collects the audio player's event flow, handing
 * each event to a collector built from the captured answer and hidden playback states.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the audio player's events into the card state.
 */
internal class LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardClosure2x1(
    private val audioPlayer: AudioPlayer,
    private val answerState: MutableState<Boolean>,
    private val hiddenState: MutableState<AudioPlaybackState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow keeps emitting, so invoke returns only when the flow
        // ends or the coroutine is cancelled.
        audioPlayer.events().collect(
            LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardClosure2x1x1(
                answerState,
                hiddenState
            )
        )
    }
}
