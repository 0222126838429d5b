/*
 * Passes a clicked favourite card to the fragment's onCardClick; invoke goes through the
 * overridable handleCardClick rather than calling the fragment directly.
 */
package com.dalrivan.speakly.features.wordbank.view

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard

open class FavouriteCardClickHandler(
    private val fragment: WordBankFragment
) : (WordBankReviewCard) -> Unit {
    open fun handleCardClick(card: WordBankReviewCard) {
        fragment.onCardClick(card)
    }

    override fun invoke(card: WordBankReviewCard) {
        handleCardClick(card)
    }
}
