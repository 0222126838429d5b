/*
 * Turns a list index into a key by applying key to items[index]; an out-of-range index throws.
 */
package com.dalrivan.speakly.feature.explore.ui

class UncompletedExerciseListScreenUncompletedExerciseListScreenLambdaInlinedItemsDefaultClosure1x5x0x2(
    val key: (Any?) -> Any,
    val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
