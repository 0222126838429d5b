/*
 * When invoked, sends the card captured at construction to the view model's UI event stream; the
 * scope argument is not used.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import kotlinx.coroutines.CoroutineScope

internal class WordBankViewModelOnCardClickClosure(
    private val viewModel: WordBankViewModel,
    private val card: WordBankReviewCard,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiEvents.emit(card)
    }
}
