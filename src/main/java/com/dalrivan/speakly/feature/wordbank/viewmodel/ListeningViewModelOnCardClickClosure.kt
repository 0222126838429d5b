package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the tapped index so observers of _infoEvents react to that card.
 */
internal class ListeningViewModelOnCardClickClosure(private val viewModel: ListeningViewModel, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._infoEvents.emit(index)
    }
}
