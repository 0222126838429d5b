/*
 * Suspend closure that emits Unit on the view model's scroll-event flow and ignores its scope
 * argument.
 */
package com.dalrivan.speakly.feature.wordbank

import kotlinx.coroutines.CoroutineScope

internal class WordBankViewModelOnFilterClickClosure(
    private val viewModel: WordBankViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableScrollEvents.emit(Unit)
    }
}
