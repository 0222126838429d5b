package com.dalrivan.speakly.feature.wordbank.ui

// Item key for the level list; no key function is supplied, so it always throws.
class ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure5x0x1x0x1 : (Int) -> Any {
    /**
     * Throws whenever it is called, so it must not be passed as an item key.
     */
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
