/*
 * Pairs a ChatData flow with its fragment, and collect feeds every value through a new
 * ChatDataCollector, suspending until the flow completes or is cancelled.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.ChatData
import kotlinx.coroutines.flow.Flow

internal class ChatDataFlowLaunch(
    private val flow: Flow<ChatData>,
    private val fragment: HcChatFragment,
) {
    suspend fun collect() {
        flow.collect(ChatDataCollector(fragment))
    }
}
