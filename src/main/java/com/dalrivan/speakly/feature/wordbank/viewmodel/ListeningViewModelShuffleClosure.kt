/*
 * Emits index 0 into the view model's _infoEvents flow, ignoring the scope it receives.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ListeningViewModelShuffleClosure(private val viewModel: ListeningViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._infoEvents.emit(0)
    }
}
