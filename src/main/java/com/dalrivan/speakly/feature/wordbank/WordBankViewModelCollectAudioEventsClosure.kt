/*
 * Mirrors audio player events into the view model's playback state for the card held in
 * reviewCard. Loading and start events set Loading or Playing with that card's id. Finish,
 * queue-finish and error events reset the state to Idle. Any other event type changes nothing.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import kotlinx.coroutines.CoroutineScope

internal class WordBankViewModelCollectAudioEventsClosure(
    private val viewModel: WordBankViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.audioPlayer.events().collect { event ->
            // Events are ignored while no card is being played
            val card = viewModel.reviewCard ?: return@collect
            when (event) {
                is AudioPlayerEvent.LoadingStarted -> viewModel.mutableAudioPlaybackState.value = AudioPlaybackState.Loading(card.id)
                is AudioPlayerEvent.AudioStarted -> viewModel.mutableAudioPlaybackState.value = AudioPlaybackState.Playing(card.id)
                is AudioPlayerEvent.AudioFinished, is AudioPlayerEvent.QueueFinished -> {
                    viewModel.mutableAudioPlaybackState.value = AudioPlaybackState.Idle
                    // Clearing reviewCard here makes the guard above drop every later event until
                    // a new card is set.
                    viewModel.reviewCard = null
                }
                is AudioPlayerEvent.PlayerError -> {
                    viewModel.mutableAudioPlaybackState.value = AudioPlaybackState.Idle
                    viewModel.reviewCard = null
                }
                else -> {}
            }
        }
    }
}
