/*
 * A suspending function object that takes a CoroutineScope and binds copy-text delivery to the
 * owner's lifecycle. Strings reach copyTextFor only while the owner is at least STARTED, and
 * collection restarts on each return to that state.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure2(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {
    // Collects the flow each time the owner reaches STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        // Each restart creates a new CopyTextFlowLaunch, and invoke suspends until the owner is
        // destroyed or the calling coroutine is cancelled.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CopyTextFlowLaunch(flow, fragment).collect() }
    }
}
