/*
 * Suspend block that emits the message it was built with to the model's _cardRevealedEvents when
 * it runs in a scope.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class FlashcardsViewModelOnCardRevealedClosure2(
    private val model: FlashcardsViewModel,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._cardRevealedEvents.emit(message)
    }
}
