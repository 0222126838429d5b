/*
 * Refreshes the visible items of the fragment's chats adapter on every emission while the owner is
 * STARTED. The emitted Long is ignored and serves only as a trigger.
 */
package com.synevik.library.ui.screens.chats_list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatsListFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3(
    private val owner: LifecycleOwner,
    private val flow: Flow<Long>,
    private val fragment: HcChatsListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { fragment.chatsAdapter.updateVisibleItems() }
        }
}
