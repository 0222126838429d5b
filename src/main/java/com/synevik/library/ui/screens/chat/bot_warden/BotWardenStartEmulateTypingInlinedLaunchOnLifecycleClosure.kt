/*
 * Provides a suspend block that, on each tick, logs and asks the warden's listener to show typing
 * for the current value of the warden's mapped state flow.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BotWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure(
    private val owner: LifecycleOwner,
    private val ticks: Flow<Long>,
    private val warden: BotWarden,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tick collection is cancelled when the owner falls below STARTED and restarts when it
        // returns, so no typing is shown while stopped.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ticks.collect {
                Log.d("ChatWarden", "Typing bot")
                // Reads the flow's value at tick time rather than collecting it.
                warden.listener.showTyping(warden.getMappedStateFlow().value)
            }
        }
    }
}
