/*
 * Sets mutableIsRefreshing to true, with a log entry, only when persistAdvancedFiltersAnnouncement
 * returns true; otherwise it does nothing.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindViewModelOnFiltersPopupDueClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (communityRepository.persistAdvancedFiltersAnnouncement()) {
                scope.logEvent("[community-find] showing filters popup")
                mutableIsRefreshing.value = true
            }
        }
    }
}
