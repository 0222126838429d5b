/*
 * A suspending function object that takes a CoroutineScope and ties typing updates to the owner's
 * lifecycle. Collection of the Unit flow is cancelled whenever the owner drops below STARTED and
 * restarts from scratch when it returns.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure(
    private val owner: LifecycleOwner,
    private val flow: Flow<Unit>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {
    // Collects the flow each time the owner reaches STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh TypingFlowLaunch and collector are built on each restart, and invoke suspends
        // until the owner is destroyed or the caller is cancelled.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { TypingFlowLaunch(flow, fragment).collect() }
    }
}
