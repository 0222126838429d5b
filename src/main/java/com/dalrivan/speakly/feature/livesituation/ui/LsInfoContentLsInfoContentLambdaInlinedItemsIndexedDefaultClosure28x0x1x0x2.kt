/*
 * Content-type function for an indexed lazy list: it reads items[index], so an out-of-range index
 * throws, and otherwise it always returns null.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

class LsInfoContentLsInfoContentLambdaInlinedItemsIndexedDefaultClosure28x0x1x0x2(
    val items: List<LiveSituationFull.ConversationItem>
) : (Int) -> Any? {
    // Default content type: none.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
