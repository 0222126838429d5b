/*
 * Adapts a nullable-Long handler into a no-argument callback that passes the captured card's id to
 * it.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard

internal class WordBankScreenCardsListClosure4x1x8x2x2x1(private val onClick: (Long?) -> Unit, private val card: WordBankReviewCard) : () -> Unit {

    override fun invoke() {
        onClick(card.id)
    }
}
