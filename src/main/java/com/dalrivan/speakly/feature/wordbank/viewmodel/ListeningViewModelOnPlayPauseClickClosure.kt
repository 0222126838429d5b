/*
 * Emits the stored index into the view model's _infoEvents flow; the passed scope is unused.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ListeningViewModelOnPlayPauseClickClosure(private val viewModel: ListeningViewModel, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._infoEvents.emit(index)
    }
}
