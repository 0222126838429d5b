package com.dalrivan.speakly.feature.livesituation.ui

// Content type of a conversation list item; every item has the same (null) type.
internal class LsSummaryContentLsSummaryContentLambdaInlinedItemsIndexedDefaultClosure22x0x1x0x2(
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * The list lookup still throws for an out-of-range index, even though the result is discarded.
     */
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
