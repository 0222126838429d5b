/*
 * Each ChatData value the collected flow emits is handed to the fragment's observeChatData, one at
 * a time and in emission order.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.ChatData
import kotlinx.coroutines.flow.FlowCollector

internal class ChatDataCollector(
    private val fragment: HcChatFragment,
) : FlowCollector<ChatData> {
    override suspend fun emit(value: ChatData) {
        fragment.observeChatData(value)
    }
}
