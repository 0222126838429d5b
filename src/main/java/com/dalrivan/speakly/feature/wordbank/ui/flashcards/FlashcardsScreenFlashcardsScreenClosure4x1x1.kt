/*
 * Turns audio player events into playback state: a started event sets isPlaying, and a finished
 * event clears it and may ask the view model to schedule an automatic move.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FlashcardsScreenFlashcardsScreenClosure4x1x1(
    private val viewModel: FlashcardsViewModel,
    private val isPlaying: MutableState<Boolean>
) : FlowCollector<AudioPlayerEvent> {
    override suspend fun emit(value: AudioPlayerEvent) {
        // Any other event type is ignored and leaves isPlaying unchanged.
        when (value) {
            is AudioPlayerEvent.AudioStarted -> {
                isPlaying.value = true
            }
            is AudioPlayerEvent.AudioFinished -> {
                isPlaying.value = false
                // Moves on automatically only when the current card has been flipped.
                if (viewModel._flippedIndices.value.contains(viewModel.pageIndex.value)) {
                    viewModel.scheduleAutoMove()
                }
            }
            else -> {}
        }
    }
}
