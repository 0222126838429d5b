package com.dalrivan.speakly.feature.livesituation.ui

// Item key factory for the conversation list.
internal class LsSummaryContentLsSummaryContentLambdaInlinedItemsIndexedDefaultClosure22x0x1x0x1 : (Int) -> Any {
    /**
     * Always throws, so calling this key factory for any index fails.
     */
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
