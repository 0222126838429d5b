/*
 * Reads `items[index]` and returns null, so an index outside `items` throws instead.
 */
package com.dalrivan.speakly.core.speaklyui.composables

class PageIndicatorItemsIndexedDefault2(val items: ArrayList<Int>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
