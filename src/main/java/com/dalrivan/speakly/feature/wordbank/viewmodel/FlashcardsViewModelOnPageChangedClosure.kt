/*
 * Suspend block that emits a bare Unit signal, with no payload, to the model's _favouriteEvents
 * each time it is invoked.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class FlashcardsViewModelOnPageChangedClosure(
    private val model: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._favouriteEvents.emit(Unit)
    }
}
