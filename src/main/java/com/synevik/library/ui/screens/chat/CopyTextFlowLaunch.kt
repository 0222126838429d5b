/*
 * Collects a String flow into a new CopyTextCollector, so collect suspends until the flow ends or
 * is cancelled.
 */
package com.synevik.library.ui.screens.chat

import kotlinx.coroutines.flow.Flow

internal class CopyTextFlowLaunch(
    private val flow: Flow<String>,
    private val fragment: HcChatFragment,
) {
    suspend fun collect() {
        flow.collect(CopyTextCollector(fragment))
    }
}
