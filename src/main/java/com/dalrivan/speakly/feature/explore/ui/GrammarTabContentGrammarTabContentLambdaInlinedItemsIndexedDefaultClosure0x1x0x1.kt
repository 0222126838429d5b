package com.dalrivan.speakly.feature.explore.ui

import unnamed.RouteFunctionDispatcher

// Item key: applies the key function to the index and the item at that index.
class GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1(
    val itemContent: RouteFunctionDispatcher,
    val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * Index must be within items, otherwise get throws.
     */
    override fun invoke(index: Int): Any? {
        val item = items.get(index)
        return itemContent.invoke(index, item)
    }
}
