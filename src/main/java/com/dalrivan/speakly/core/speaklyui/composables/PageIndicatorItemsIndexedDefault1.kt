/*
 * Implements a one-argument function object that takes an Int index.
 */
package com.dalrivan.speakly.core.speaklyui.composables

class PageIndicatorItemsIndexedDefault1 :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
