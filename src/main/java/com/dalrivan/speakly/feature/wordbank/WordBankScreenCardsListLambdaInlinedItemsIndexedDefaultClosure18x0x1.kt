package com.dalrivan.speakly.feature.wordbank

import unnamed.ComposeLambdaDispatcher3

class WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x1(private val key: ComposeLambdaDispatcher3, private val items: List<Any?>) : (Int) -> Any {

    /**
     * Builds the item key from index and item; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(index, item)
    }
}
