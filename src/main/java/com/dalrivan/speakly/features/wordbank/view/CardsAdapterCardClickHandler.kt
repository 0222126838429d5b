/*
 * Passes a clicked card to the fragment's onCardClick through handleCardClick, which invoke calls
 * so subclasses can override that step.
 */
package com.dalrivan.speakly.features.wordbank.view

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard

open class CardsAdapterCardClickHandler(
    private val fragment: WordBankFragment
) : (WordBankReviewCard) -> Unit {
    open fun handleCardClick(card: WordBankReviewCard) {
        fragment.onCardClick(card)
    }

    override fun invoke(card: WordBankReviewCard) {
        handleCardClick(card)
    }
}
