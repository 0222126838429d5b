/*
 * Gives every list item a null content type; the item at the index is fetched but unused.
 */
package com.dalrivan.speakly.feature.explore.ui

// Item content type: none.
class GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(
    val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
