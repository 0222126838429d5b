/*
 * Binds the message-loading state flow to the chat fragment for as long as the owner stays
 * STARTED, with a MessageStateCollector turning each state into list and placeholder changes.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.screens.chat.states.MessageViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure5(
    private val owner: LifecycleOwner,
    private val messagesState: Flow<MessageViewState>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each restart re-collects from scratch, so the collector may see the current state again
        // after the screen returns to STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            messagesState.collect(MessageStateCollector(fragment))
        }
    }
}
