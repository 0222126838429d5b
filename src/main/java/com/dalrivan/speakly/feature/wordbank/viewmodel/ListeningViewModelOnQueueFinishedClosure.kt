package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Signals the end of the queue; listeners of shuffleEvents decide the reshuffle.
 */
internal class ListeningViewModelOnQueueFinishedClosure(private val viewModel: ListeningViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._shuffleEvents.emit(Unit)
    }
}
