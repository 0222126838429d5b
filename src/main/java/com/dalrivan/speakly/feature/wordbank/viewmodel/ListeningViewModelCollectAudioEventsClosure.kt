/*
 * Runs a suspending block that collects the audio player's event stream and hands each event to a
 * separate collector.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Modül A: Player event'lerini collect et.
 */
internal class ListeningViewModelCollectAudioEventsClosure(
    private val viewModel: ListeningViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here until the flow ends or the scope is cancelled.
        viewModel.audioPlayer.events().collect(ListeningViewModelCollectAudioEventsClosure1x1(viewModel))
    }
}
