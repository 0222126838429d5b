/*
 * Looks up the card at the given index and passes both the index and the card to content,
 * returning whatever content returns.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import unnamed.RouteFunctionDispatcher

internal class ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x1(
    private val content: RouteFunctionDispatcher,
    private val items: List<WordBankReviewCard>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return content.invoke(index, item)
    }
}
