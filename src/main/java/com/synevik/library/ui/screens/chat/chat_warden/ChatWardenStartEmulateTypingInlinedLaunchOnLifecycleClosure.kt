/*
 * Suspend lambda that scopes work on a Long flow and a warden to the owner's lifecycle.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChatWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure(
    val owner: LifecycleOwner,
    val flow: Flow<Long>,
    val warden: ChatWarden
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the nested block on each move to STARTED, cancels it on stop,
        // and returns only once the owner is destroyed.
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ChatWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure1x1(flow, warden)
        )
    }
}
