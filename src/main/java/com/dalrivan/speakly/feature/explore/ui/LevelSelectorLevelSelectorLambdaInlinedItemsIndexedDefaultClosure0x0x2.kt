/*
 * An (Int) -> Any? function that throws NullPointerException whatever index it receives.
 */
package com.dalrivan.speakly.feature.explore.ui

class LevelSelectorLevelSelectorLambdaInlinedItemsIndexedDefaultClosure0x0x2 : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
