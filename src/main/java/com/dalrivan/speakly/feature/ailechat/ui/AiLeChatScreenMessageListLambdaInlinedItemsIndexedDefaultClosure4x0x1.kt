/*
 * Returns the index itself for a message position, after reading that message so an out-of-range
 * index throws.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import unnamed.ComposeLambdaSwitch

class AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x1(
    key: ComposeLambdaSwitch,
    val messages: List<AiLeChatViewModel.UiMessage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        messages[index]
        return index
    }
}
