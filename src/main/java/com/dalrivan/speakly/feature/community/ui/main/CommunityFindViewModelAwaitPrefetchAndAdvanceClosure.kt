/*
 * Shows the next queued profile once any running preload finishes. It sets Loading, joins the
 * preload job, takes the queue head and then triggers another prefetch. If the queue is empty, the
 * state becomes NoMoreProfiles when the feed is exhausted and otherwise the load restarts. A built
 * model becomes Content, and a failure becomes LoadFailed.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindViewModelAwaitPrefetchAndAdvanceClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localMutableState = viewModel.mutableState
        localMutableState.value = CommunityFindState.Loading
        // Taken before the join, so preload and build time both count toward the waitMinimumDelay
        // calls below.
        val startTimestamp = System.currentTimeMillis()
        viewModel.preloadJob?.join()
        val next = viewModel.profileQueue.removeFirstOrNull()
        viewModel.prefetchIfNeeded()
        if (next == null) {
            if (viewModel.feedExhausted) {
                CommunityFindViewModel.waitMinimumDelay(startTimestamp)
                localMutableState.value = CommunityFindState.NoMoreProfiles
            } else {
                viewModel.restartLoad()
            }
            return
        }
        // The delay runs after the build and before either outcome is published.
        runCatching { viewModel.buildUiModel(next) }
            .also { CommunityFindViewModel.waitMinimumDelay(startTimestamp) }
            .onSuccess { uiModel ->
                localMutableState.value = CommunityFindState.Content(uiModel)
            }
            .onFailure { error ->
                scope.logEvent("[community-find] failed to show next discovery profile: " + error.message)
                localMutableState.value = CommunityFindState.LoadFailed
            }
    }
}
