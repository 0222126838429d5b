package com.dalrivan.speakly.feature.livesituation.ui

class LsInfoContentLsInfoContentLambdaInlinedItemsIndexedDefaultClosure28x0x1x0x1 : (Int) -> Any {
    // Item key for a list given no key function: always throws.
    override fun invoke(index: Int): Any {
        // Calling this always fails, so it must never be used as a key function.
        throw NullPointerException()
    }
}
