package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure5x1(
    private val isPlaying: MutableState<Boolean>,
    private val audioPlayer: AudioPlayer,
    private val viewModel: FlashcardsViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every favourite event (a move to another card) clears the playing flag and stops the player;
     * collection lasts until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouriteEvents.collect(PlaybackStoppedCollector(audioPlayer, isPlaying))
    }
}
