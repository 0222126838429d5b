/*
 * A collector that routes each ChatViewState emitted by its flow to the fragment's
 * onChatViewState, delivering the values one at a time in emission order.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.screens.chat.states.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3x1x1(
    private val fragment: HcChatFragment,
) : FlowCollector<ChatViewState> {
    override suspend fun emit(value: ChatViewState) {
        fragment.onChatViewState(value)
    }
}
