/*
 * Maps a list index to a key by looking up the item at that index and passing both to key.
 */
package com.dalrivan.speakly.feature.wordbank


class WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x1(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(index, item)
    }
}
