/*
 * Provides a suspend block that passes each state pair from the flow to the warden's state-change
 * handler while the owner is at least STARTED.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BotWardenSubscribeInlinedLaunchOnLifecycleClosure(
    private val owner: LifecycleOwner,
    private val stateChanges: Flow<Pair<BotWardenState, BotWardenState>>,
    private val warden: BotWarden,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops below STARTED and starts again on return, so changes are not handled
        // here while stopped.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Pairs arrive as (current, previous), so the destructuring order and named arguments
            // keep the two states from being swapped.
            stateChanges.collect { (currentState, prevState) ->
                warden.handleStateChange(prevState = prevState, currentState = currentState)
            }
        }
    }
}
