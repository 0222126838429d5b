/*
 * On each connectivity emission that reports connected, closes the voice banner, empties the
 * socket-sent id set, flushes pending sends and then refreshes if needed. Emissions that report
 * disconnected do nothing.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelClosure4(
    private val viewModel: CommunityChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.networkConnectivity.connectivityFlow.collect { isConnected ->
            if (!isConnected) return@collect
            viewModel._isVoiceBannerOpen.value = false
            viewModel.sentOnSocketIds.clear()
            viewModel.flushPending()
            viewModel.refreshIfNeeded()
        }
    }
}
