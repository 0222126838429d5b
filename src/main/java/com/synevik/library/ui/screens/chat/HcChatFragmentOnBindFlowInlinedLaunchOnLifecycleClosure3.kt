/*
 * Collects a flow of chat view states during the owner's STARTED periods and passes each state to
 * a collector that wraps the fragment.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.screens.chat.states.ChatViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner is at least STARTED
class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: HcChatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed; collection is cancelled below STARTED and
        // restarts from scratch each time STARTED returns.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The cast is unchecked, so an element of the wrong type fails only when it is
            // delivered.
            @Suppress("UNCHECKED_CAST")
            (flow as Flow<ChatViewState>).collect(HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3x1x1(fragment))
        }
    }
}
