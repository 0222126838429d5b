package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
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
    // A retry is ignored while a refresh is already running.
    if (viewModel.isRefreshing.value) return
    viewModel.viewModelScope.launch { retryOfflineLoad(viewModel) }
}
