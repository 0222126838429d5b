/*
 * Key function for an indexed list: reading items at the position throws for an out-of-range
 * index, and the index itself is the key.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import unnamed.KoinDefinitionDispatcher

class MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1(
    dispatcher: KoinDefinitionDispatcher,
    private val items: List<MicroFixChatViewModel.UiMessage>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        items[p1]
        return p1
    }
}
