/*
 * Runs as a suspend block that collects the given flow through a ChatWardenTypingCollector, but
 * only while the owner is at least STARTED.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChatWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val warden: ChatWarden
) : suspend (CoroutineScope) -> Unit {

    /**
     * repeatOnLifecycle cancels collection below STARTED, restarts it on return, and suspends
     * until the owner is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ChatWardenTypingCollector(warden))
    }
}
