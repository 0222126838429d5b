/*
 * Passes a card whose remove button was tapped to the fragment's removeClick, through the
 * overridable handleRemoveClick that invoke always calls.
 */
package com.dalrivan.speakly.features.wordbank.view

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard

open class FavouriteRemoveClickHandler(
    private val fragment: WordBankFragment
) : (WordBankReviewCard) -> Unit {
    open fun handleRemoveClick(card: WordBankReviewCard) {
        fragment.removeClick(card)
    }

    override fun invoke(card: WordBankReviewCard) {
        handleRemoveClick(card)
    }
}
