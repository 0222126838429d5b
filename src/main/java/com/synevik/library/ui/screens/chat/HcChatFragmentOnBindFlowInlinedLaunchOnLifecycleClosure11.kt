/*
 * A suspending function object that takes a CoroutineScope and ties collection of the messages
 * list flow to the owner's lifecycle. The flow is re-collected each time the owner reaches STARTED
 * and cancelled when it stops.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure11(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<*>>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {
    // Collects the flow each time the owner reaches STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        // Every restart builds a new MessagesFlowLaunch, and invoke keeps suspending until the
        // owner is destroyed or the caller is cancelled.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { MessagesFlowLaunch(flow, fragment).collect() }
    }
}
