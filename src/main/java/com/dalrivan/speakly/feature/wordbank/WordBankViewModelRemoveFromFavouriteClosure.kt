package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class WordBankViewModelRemoveFromFavouriteClosure(
    private val viewModel: WordBankViewModel,
    private val cardId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Remove the favourite via the repository; on success, drop the card from the local list.
        viewModel.wordBankRepository.removeFromFavourite(cardId).collect { result ->
            if (result is Resource.Success) {
                // Runs on every successful emission; filtering by id is idempotent, so repeated
                // successes leave the list unchanged.
                viewModel.mutableCards.value = viewModel.mutableCards.value.filter {
                    it.id != cardId
                }
            }
        }
    }
}
