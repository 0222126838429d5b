/*
 * Coroutine block that feeds each message list the flow emits into the adapter's diffing update.
 * Collection runs only while the owner is at least STARTED, and a fresh collect begins each time
 * the owner returns to STARTED.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.ui.models.messages.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure10(
    private val owner: LifecycleOwner,
    private val latest: Flow<List<MessageModel>>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                latest.collect { fragment.messagesAdapter.updateWithDiff(it) }
            }
        }
    }
}
