/*
 * A one-argument function object that ignores its argument and always returns null.
 */
package com.dalrivan.speakly.feature.explore.ui

class UncompletedExerciseListScreenUncompletedExerciseListScreenLambdaInlinedItemsDefaultClosure1x5x0x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
