/*
 * Suspending block that collects the audio player's event flow for as long as the calling scope
 * runs. It hands each event to FlashcardsScreenFlashcardsScreenClosure4x1x1, which is given the
 * view model and the shared playing flag.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure4x1(
    private val isPlaying: MutableState<Boolean>,
    private val audioPlayer: AudioPlayer,
    private val viewModel: FlashcardsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        audioPlayer.events().collect(FlashcardsScreenFlashcardsScreenClosure4x1x1(viewModel, isPlaying))
    }
}
