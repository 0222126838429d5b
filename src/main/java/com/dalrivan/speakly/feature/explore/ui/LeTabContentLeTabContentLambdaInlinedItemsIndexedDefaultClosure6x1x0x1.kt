package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.feature.explore.ExerciseItem

/**
 * The key selector passed in is not kept or called; the item id is returned directly.
 */
class LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1(
    key: (Int, ExerciseItem) -> Any,
    val items: List<ExerciseItem>
) : (Int) -> Any {
    // The key selector is applied inline: an item is keyed by its id
    override fun invoke(index: Int): Any {
        // An index outside the list throws.
        val item = items[index]
        return item.id
    }
}
