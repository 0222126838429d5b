/*
 * Returns a null content type for any valid item position.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

// Item content type: none
class ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x2(
    val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The looked-up value is discarded; an index outside items throws
        // IndexOutOfBoundsException.
        items[index]
        return null
    }
}
