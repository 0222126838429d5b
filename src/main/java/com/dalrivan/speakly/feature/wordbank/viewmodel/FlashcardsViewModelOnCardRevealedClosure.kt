/*
 * Suspend block run in a coroutine scope: it logs the card id, then collects the repository's
 * processReview flow for that card.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FlashcardsViewModelOnCardRevealedClosure(
    private val card: WordBankReviewCard,
    private val model: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.logEvent("FLASHCARDS: processReview called for card ${card.id}")
        // collectLatest hands each emission to FlashcardsViewModelOnCardRevealedClosure1x1,
        // cancelling work on an older emission when a newer one arrives.
        model.wordBankRepository
            .processReview(card.id)
            .collectLatest(FlashcardsViewModelOnCardRevealedClosure1x1(scope, model))
    }
}
