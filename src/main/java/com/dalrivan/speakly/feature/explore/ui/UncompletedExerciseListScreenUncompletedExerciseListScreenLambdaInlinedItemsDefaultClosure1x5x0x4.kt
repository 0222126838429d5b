/*
 * Reads items[index], so an out-of-range index throws, then returns null for every valid index.
 */
package com.dalrivan.speakly.feature.explore.ui

class UncompletedExerciseListScreenUncompletedExerciseListScreenLambdaInlinedItemsDefaultClosure1x5x0x4(
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
