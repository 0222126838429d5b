/*
 * Passes a card whose play control was tapped to the fragment's playAudio, through the overridable
 * handlePlayClick that invoke calls.
 */
package com.dalrivan.speakly.features.wordbank.view

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard

open class FavouritePlayClickHandler(
    private val fragment: WordBankFragment
) : (WordBankReviewCard) -> Unit {
    open fun handlePlayClick(card: WordBankReviewCard) {
        fragment.playAudio(card)
    }

    override fun invoke(card: WordBankReviewCard) {
        handlePlayClick(card)
    }
}
