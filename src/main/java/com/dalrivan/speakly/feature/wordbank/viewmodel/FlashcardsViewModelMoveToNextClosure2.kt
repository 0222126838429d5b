/*
 * Emits a single Unit to _wordBankResetEvents from the launched coroutine; the scope argument goes
 * unused.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class FlashcardsViewModelMoveToNextClosure2(
    private val viewModel: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._wordBankResetEvents.emit(Unit)
    }
}
