/*
 * Plays the audio path carried by each card reveal event, marking playback as started first.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure3x1(
    private val isPlaying: MutableState<Boolean>,
    private val audioPlayer: AudioPlayer,
    private val viewModel: FlashcardsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect keeps listening until the coroutine is cancelled, so every reveal event starts
        // playback of its own path.
        viewModel.cardRevealedEvents.collect { path ->
            isPlaying.value = true
            // isPlaying is already true when play2 is called, so the flag does not wait for a
            // started event.
            audioPlayer.play2(path, true)
        }
    }
}
