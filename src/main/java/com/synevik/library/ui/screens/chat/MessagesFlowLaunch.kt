/*
 * Collects a List flow into a new MessagesCollector, and collect suspends until the flow completes
 * or is cancelled.
 */
package com.synevik.library.ui.screens.chat

import kotlinx.coroutines.flow.Flow

internal class MessagesFlowLaunch(
    private val flow: Flow<List<*>>,
    private val fragment: HcChatFragment,
) {
    suspend fun collect() {
        flow.collect(MessagesCollector(fragment))
    }
}
