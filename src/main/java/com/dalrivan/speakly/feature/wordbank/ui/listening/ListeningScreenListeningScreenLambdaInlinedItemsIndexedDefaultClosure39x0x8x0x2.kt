/*
 * Gives null for every index inside the card list; the list lookup still runs first, so an index
 * out of range throws.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard

internal class ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x2(
    private val items: List<WordBankReviewCard>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
