/*
 * Content-type function for the list: it bounds-checks the index against items and returns null,
 * so all items share one content type.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

class MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(
    private val items: List<MicroFixChatViewModel.UiMessage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
