/*
 * Collects the repository's filter flow for as long as the calling coroutine runs, comparing each
 * emission with the view model's stored filters. A differing value resets the feed session and
 * then restarts loading.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

// Reloads the feed whenever the find filters change after the first load.
internal class CommunityFindViewModelClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.communityRepository.observeFilters().collect { newFilters ->
            val oldFilters = viewModel.filters
            // Emissions are ignored while the stored filters are null, and also when they are
            // equal.
            if (oldFilters != null && newFilters != oldFilters) {
                scope.logEvent("[community-find] filters changed, reloading feed: $newFilters")
                viewModel.resetFeedSession()
                viewModel.restartLoad()
            }
        }
    }
}
