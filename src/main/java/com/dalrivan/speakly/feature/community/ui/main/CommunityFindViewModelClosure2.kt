package com.dalrivan.speakly.feature.community.ui.main

// Retries loading when the feed is in an error state and reports whether it is usable afterwards.
internal class CommunityFindViewModelClosure2(
    private val viewModel: CommunityFindViewModel
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val current = viewModel.mutableState.value
        // Only error states trigger a retry; any other state counts as usable.
        if (current !is CommunityFindState.LoadFailed && current !is CommunityFindState.Offline) return true
        viewModel.restartLoad()
        // Waits for the restarted load so the state read next reflects its outcome.
        viewModel.loadJob?.join()
        val updated = viewModel.mutableState.value
        return updated !is CommunityFindState.LoadFailed && updated !is CommunityFindState.Offline
    }
}
