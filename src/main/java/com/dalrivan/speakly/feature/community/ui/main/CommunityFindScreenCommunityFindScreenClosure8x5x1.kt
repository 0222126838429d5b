/*
 * Handles remind-later on the filters popup: it records the screen event, clears the refreshing
 * flag and asks the repository to show the advanced-filters announcement.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal class CommunityFindScreenCommunityFindScreenClosure8x5x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.screenViewTracker.postEvent(ScreenView.CommunityFind, ScreenAction.FILTERS_POPUP_REMIND_LATER)
        viewModel.mutableIsRefreshing.value = false
        viewModel.communityRepository.showAdvancedFiltersAnnouncement()
    }
}
