/*
 * Delivers chat action states from the flow to the fragment's action-state handler, keeping
 * collection active only while the owner is STARTED or later.
 */
package com.synevik.library.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Forwards chat action states to the fragment while the owner is at least STARTED
class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure5(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: HcChatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dropping below STARTED cancels the collect, and a new collect starts when STARTED
        // returns, so a cold flow runs again from its start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                HcChatFragment.onChatActionsState(fragment, value as ChatActionsViewState)
            }
        }
    }
}
