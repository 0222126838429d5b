/*
 * Coroutine block that sets the chat title from each string the flow emits, collecting only while
 * the owner is at least STARTED. repeatOnLifecycle cancels the collection on stop and starts a new
 * one on the next start.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { fragment.setChatTitle(it) }
            }
        }
    }
}
