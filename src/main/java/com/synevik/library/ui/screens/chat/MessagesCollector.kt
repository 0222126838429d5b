/*
 * Hands each list emitted by the messages flow to the fragment's onMessagesChanged, with element
 * types left unchecked as List<*>.
 */
package com.synevik.library.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector

internal class MessagesCollector(
    private val fragment: HcChatFragment,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        fragment.onMessagesChanged(value)
    }
}
