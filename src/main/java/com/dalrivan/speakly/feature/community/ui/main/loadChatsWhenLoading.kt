/*
 * Starts a load only while the chats state is Loading, cancelling any earlier fetch job so that
 * only the newest job is kept.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun loadChatsWhenLoading(viewModel: CommunityChatsViewModel) {
    if (viewModel.chatsState.value is CommunityChatsState.Loading) {
        viewModel.fetchJob?.cancel()
        viewModel.fetchJob = viewModel.viewModelScope.launch { viewModel.load() }
    }
}
