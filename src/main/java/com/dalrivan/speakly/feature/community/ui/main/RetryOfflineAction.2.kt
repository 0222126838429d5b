package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal class RetryOfflineAction(
    private val viewModel: CommunityChatsViewModel,
) {
    suspend fun run() {
        viewModel.mutableRefreshing.value = true
        viewModel.inboxChannel.refresh()
        // Waits here until every child coroutine that fetchChats starts has finished.
        coroutineScope {
            viewModel.fetchChats(silent = true)
        }
        // Keeps the refreshing indicator on for 1.5 s after the fetch completes.
        delay(1_500)
        viewModel.mutableRefreshing.value = false
    }
}
