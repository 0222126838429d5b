/*
 * Content-type function for the exercise list: indexes the list (an out-of-range index throws) and
 * returns null for every item.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.feature.explore.ExerciseItem

class LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(
    val items: List<ExerciseItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Default content type: none
        return null
    }
}
