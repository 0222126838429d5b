/*
 * Starts a coroutine in the view model's scope that watches the connectivity flow. Each time the
 * connection comes back after being lost, it calls onRefresh in a cancellable retry job.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun ViewModel.refreshOnReconnect(
    connectivity: NetworkConnectivity,
    onRefresh: suspend () -> Boolean,
) {
    viewModelScope.launch {
        // This is seeded from the current value. A first emission of true refreshes only if the
        // flow started offline.
        var wasOffline = !connectivity.connectivityFlow.value
        var refreshJob: Job? = null
        connectivity.connectivityFlow.collect { isConnected ->
            if (!isConnected) {
                wasOffline = true
                // Losing the connection cancels any pending retries. The next reconnect starts
                // fresh.
                refreshJob?.cancel()
                return@collect
            }
            // Repeated true values while already online are ignored.
            if (!wasOffline) {
                return@collect
            }
            wasOffline = false
            refreshJob?.cancel()
            // Retry the refresh with a doubling delay until it succeeds or the attempts run out.
            refreshJob = launch {
                var delayMs = 2_000L
                // There are at most four attempts, with waits of 2000, 4000 and 8000 ms between
                // them and none after the last. If every attempt returns false, nothing more
                // happens until the next reconnect.
                repeat(4) { attempt ->
                    if (onRefresh()) {
                        return@launch
                    }
                    if (attempt < 3) {
                        delay(delayMs)
                        delayMs *= 2
                    }
                }
            }
        }
    }
}
