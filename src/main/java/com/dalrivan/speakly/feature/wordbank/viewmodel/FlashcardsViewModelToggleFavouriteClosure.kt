/*
 * Suspend block that toggles one card's favourite flag. It picks the repository's add or remove
 * flow from item.isFavorite and, on each Success, stores a flipped copy through updateCard and
 * emits "added" or "removed" to _pageChangedEvents.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FlashcardsViewModelToggleFavouriteClosure(
    private val item: WordBankReviewCard,
    private val model: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The branch uses the flag captured in item when the block was built.
        if (item.isFavorite) {
            model.wordBankRepository
                .removeFromFavourite(item.id)
                .collectLatest { resource: Resource<Any?> ->
                    if (resource is Resource.Success) {
                        // Only Success emissions get here, so other Resource states leave the card
                        // and events unchanged.
                        model.updateCard(item.copy(isFavorite = false))
                        model._pageChangedEvents.emit("removed")
                    }
                }
        } else {
            model.wordBankRepository
                .addToFavourite(item.id)
                .collectLatest { resource: Resource<Any?> ->
                    if (resource is Resource.Success) {
                        model.updateCard(item.copy(isFavorite = true))
                        model._pageChangedEvents.emit("added")
                    }
                }
        }
    }
}
