/*
 * Emits a single Unit to _favouriteEvents from the launched coroutine; the scope argument goes
 * unused.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class FlashcardsViewModelMoveToNextClosure(
    private val viewModel: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._favouriteEvents.emit(Unit)
    }
}
