/*
 * Handles each SDK state change by logging it and broadcasting it locally, and also sends a close
 * broadcast when the user is blocked.
 */
package com.synevik.library.core

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synevik.library.core.SyneVik.State
import com.synevik.library.repository.models.state.SdkStateHandlerModel
import kotlinx.coroutines.flow.FlowCollector

internal class StateEventsCollector(
    private val viewModel: SyneVikViewModel
) : FlowCollector<SdkStateHandlerModel> {

    override suspend fun emit(value: SdkStateHandlerModel) {
        with (viewModel) {
            // Captured once so both broadcast branches use the same context value.
            val context = context

            // 1. Send event to log
            "SyneVik SDK state changed to: ${value.current}".log()

            // 2. Send event to local broadcast manager
            val state = value.current
            // The HC_STATE broadcast is skipped when no context is available.
            context?.let {
                val localBroadcastManager = LocalBroadcastManager.getInstance(it)
                val stateIntent = Intent("HC_STATE")
                stateIntent.putExtra("HC_STATE_TYPE", state)
                localBroadcastManager.sendBroadcast(stateIntent)
            }
            // Entering the blocked-user state also sends an HC_BROADCAST with type close; unlike
            // the branch above, context must be non-null here.
            if (value.current == State.ERROR_BLOCKED_USER) {
                val localBroadcastManager = LocalBroadcastManager.getInstance(context!!)
                val stateIntent = Intent("HC_BROADCAST")
                stateIntent.putExtra("type", "close")
                localBroadcastManager.sendBroadcast(stateIntent)
            }
        }
    }
}
