/*
 * Collects a ChatWardenState flow into the warden only while the owner is STARTED: each start
 * launches a fresh collection that forwards every state through StateChangedEmitter, and stopping
 * cancels it.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChatWardenSubscribeOnStateChangedInlinedLaunchOnLifecycleClosure(
    val owner: LifecycleOwner,
    val flow: Flow<ChatWardenState>,
    val warden: ChatWarden
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectStateChanges(warden)
        }
    }
}

// Forwards every emitted state to the warden
private suspend fun Flow<ChatWardenState>.collectStateChanges(warden: ChatWarden) {
    // Each collection builds a new emitter around the same warden.
    collect(StateChangedEmitter(warden))
}
