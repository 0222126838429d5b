/*
 * A suspending function object that takes a CoroutineScope and binds ChatData delivery to the
 * owner's lifecycle. It starts a new collection on each entry to STARTED and cancels it on
 * leaving, so values emitted while stopped are not delivered through it.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.models.chat.ChatData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure10(
    private val owner: LifecycleOwner,
    private val flow: Flow<ChatData>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {
    // Collects the flow each time the owner reaches STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        // A new ChatDataFlowLaunch is made per restart, and invoke returns only once the owner is
        // destroyed or the calling coroutine is cancelled.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { ChatDataFlowLaunch(flow, fragment).collect() }
    }
}
