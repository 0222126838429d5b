/*
 * Binds one WordBankReviewCard to onClick, so that each invocation without arguments delivers that
 * same card.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard

internal class WordBankScreenCardsListClosure4x1x8x2x4x1(private val onClick: (WordBankReviewCard) -> Unit, private val card: WordBankReviewCard) : () -> Unit {

    override fun invoke() {
        onClick(card)
    }
}
