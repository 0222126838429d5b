/*
 * Reads the item at the given index and always returns null as its content type.
 */
package com.dalrivan.speakly.feature.explore.ui

class LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(
    private val items: List<*>
) : (Int) -> Any? {
    // Items share no content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
