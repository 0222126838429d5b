/*
 * Gives the lazy list a stable key for each index: the id of the item at that position.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.feature.explore.ExerciseItem

class LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1(
    private val key: (Int, ExerciseItem) -> Any,
    private val items: List<ExerciseItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index].id
}
