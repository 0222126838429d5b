/*
 * Passes each string emitted by the collected flow to the fragment's copyTextFor, one call per
 * value.
 */
package com.synevik.library.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector

internal class CopyTextCollector(
    private val fragment: HcChatFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.copyTextFor(value)
    }
}
