/*
 * Gives null for any message position, but first reads that message so an out-of-range index
 * throws.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

class AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x2(val messages: List<AiLeChatViewModel.UiMessage>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        messages[index]
        return null
    }
}
