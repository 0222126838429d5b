/*
 * Forwards each Unit signal from the flow to the fragment's onTypingUpdated, where the value
 * carries no data and only marks the event.
 */
package com.synevik.library.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TypingCollector(
    private val fragment: HcChatFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.onTypingUpdated(value)
    }
}
