/*
 * Starts a silent reload of chats when invoked.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callback that starts an offline retry on the view model.
 */
class RetryOfflineAction(
    private val viewModel: CommunityChatsViewModel,
) : () -> Unit {
    override fun invoke() {
        retryOffline(viewModel)
    }
}

private fun retryOffline(viewModel: CommunityChatsViewModel) {
    // Returns before launching while a refresh is in progress, so repeated taps start only one
    // load.
    if (viewModel.refreshing.value) return
    viewModel.viewModelScope.launch { RetryOfflineLoad(viewModel).run() }
}

internal class RetryOfflineLoad(
    private val viewModel: CommunityChatsViewModel,
) {
    suspend fun run() {
        // The refreshing flag stays true through the inbox refresh and the chat fetch, then for a
        // further 1.5 seconds before it clears.
        viewModel.mutableRefreshing.value = true
        viewModel.inboxChannel.refresh()
        coroutineScope {
            viewModel.fetchChats(silent = true)
        }
        delay(1_500)
        viewModel.mutableRefreshing.value = false
    }
}
